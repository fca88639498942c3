/*
 * Provides a static volume setter whose body does nothing; renderer and volume are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumeSetter {

    public static void setVolume(Renderer renderer, float volumeRight) throws ExoPlaybackException {
        // No-op.
    }
}
