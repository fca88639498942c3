/*
 * Static helpers that hand back a CameraInternal's internal control and info objects under their
 * public CameraControl and CameraInfo types, wrap one camera in an ordered set, and supply an
 * empty camera config. The class keeps no state, so its methods can be called in any order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternals {

    @NonNull
    public static CameraControl getCameraControl(@NonNull CameraInternal camera) {
        return camera.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(@NonNull CameraInternal camera) {
        return camera.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet<CameraInternal> singleCameraSet(@NonNull CameraInternal camera) {
        // Copies the fixed one-element set from Collections.singleton into a new LinkedHashSet, so
        // the caller gets a set it can add to that keeps insertion order.
        return new LinkedHashSet<>(
                Collections.singleton(camera));
    }

    @NonNull
    public static CameraConfig emptyCameraConfig(@NonNull CameraInternal camera) {
        return CameraConfigs.emptyConfig();
    }

    public static void setCameraEnabled(@NonNull CameraInternal camera, boolean enabled) {
        // No-op
    }

    public static void setCameraConfig(@NonNull CameraInternal camera,
            @Nullable CameraConfig cameraConfig) {
        // No-op
    }
}
