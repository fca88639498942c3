/*
 * Adapts PediaQuestionSkipFeature to PlayerControl2. play() hides the feature's tip, intercept()
 * returns the interface's default result, and every other callback is a no-op.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class VideoInterceptorAdapter implements PlayerControl2 {
    public final PediaQuestionSkipFeature playerControl;

    public VideoInterceptorAdapter(PediaQuestionSkipFeature feature) {
        this.playerControl = feature;
    }

    @Override
    public void play() {
        // The tip is hidden each time playback starts, and no method here shows it again.
        this.playerControl.setTipVisible(false);

    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    @NotNull
    public InterceptResult intercept() {
        return PlayerControl2.Defaults.defaultIntercept();
    }

    @Override
    public void release() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setDuration(long duration) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setProgress(long progress) {
    }
}
