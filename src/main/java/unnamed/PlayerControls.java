/*
 * Player command interface. DefaultImpls supplies true as the default argument for setMuted and
 * setLooping.
 */
package unnamed;

import androidx.annotation.IntRange;

public interface PlayerControls {
    void pause();

    void release2();

    void resume();

    void seekTo(long position);

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void setPlayWhenReady(boolean playWhenReady);

    /**
     * The annotation limits volume to 0 through 1000.
     */
    void setVolume(@IntRange(from = 0, to = 1000) int volume);

    void stop();

    final class DefaultImpls {
        public static void setMuted(PlayerControls playerControls, boolean muted, int defaultsMask, Object marker) {
            // When bit 0 of defaultsMask is set, the passed value is replaced by true. For
            // example, mask 1 with muted false still calls setMuted(true).
            if ((defaultsMask & 1) != 0) {
                muted = true;
            }
            playerControls.setMuted(muted);
        }

        public static void setLooping(PlayerControls playerControls, boolean looping, int defaultsMask, Object marker) {
            if ((defaultsMask & 1) != 0) {
                looping = true;
            }
            playerControls.setLooping(looping);
        }
    }
}
