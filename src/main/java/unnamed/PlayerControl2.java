/*
 * Playback control contract covering play, pause, stop, seek, mute, progress, duration and
 * release, plus an intercept check. Defaults builds an InterceptResult of false and an empty
 * string.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public interface PlayerControl2 {

    void play();

    void seekTo(long millis);

    void setProgress(long progress);

    void setMuted(boolean isMuted);

    void pause();

    void stop();

    void release();

    @NotNull
    InterceptResult intercept();

    void setDuration(long duration);

    final class Defaults {
        @NotNull
        public static InterceptResult defaultIntercept() {
            return new InterceptResult(false, "");
        }
    }
}
