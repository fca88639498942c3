/*
 * Static helpers taking a Flutter SurfaceTextureEntry with a nullable frame-consumed or
 * trim-memory listener; neither method touches the entry or the listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.flutter.view.TextureRegistry;

public final class TextureRegistryHelper {
    public static void setFrameConsumedListener(TextureRegistry.SurfaceTextureEntry entry,
            @Nullable TextureRegistry.OnFrameConsumedListener listener) {
    }

    public static void setTrimMemoryListener(TextureRegistry.SurfaceTextureEntry entry,
            @Nullable TextureRegistry.OnTrimMemoryListener listener) {
    }
}
