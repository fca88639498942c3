/*
 * Player control whose only active hook is play, which calls the feature's showRecommendTip with
 * false and its current recommendText. Interception uses the interface default, and every other
 * call is ignored.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class PlayerInterceptAdapter implements PlayerControl2 {
    public final PediaRecommendFeature target;

    @Override
    public void release() {
    }

    @Override
    public void seekTo(long j) {
    }

    @Override
    public void setDuration(long j) {
    }

    @Override
    public void setProgress(long j) {
    }

    public PlayerInterceptAdapter(PediaRecommendFeature pediaRecommendFeature) {
        this.target = pediaRecommendFeature;
    }

    @Override
    @NotNull
    public InterceptResult intercept() {
        return PlayerControl2.Defaults.defaultIntercept();
    }

    @Override
    public void play() {
        PediaRecommendFeature target = this.target;
        target.showRecommendTip(false, target.recommendText);
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setMuted(boolean z) {
    }
}
