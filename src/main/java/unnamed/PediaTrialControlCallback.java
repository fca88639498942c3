/*
 * Player control that reacts only to play and stop, by toggling the feature's trial view. play
 * calls show(false) and stop calls show(true), and both do nothing while that view is null.
 * intercept returns the interface default, and the remaining control calls are empty.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial.PediaTrialFeature;
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial.PediaTrialView;
import com.zebra.video.player.features.control.InterceptResult;

import org.jetbrains.annotations.NotNull;

public final class PediaTrialControlCallback implements PlayerControl2 {
    public final PediaTrialFeature fragment;

    public PediaTrialControlCallback(PediaTrialFeature pediaTrialFeature) {
        this.fragment = pediaTrialFeature;
    }

    @Override
    @NotNull
    public InterceptResult intercept() {
        return PlayerControl2.Defaults.defaultIntercept();
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
        PediaTrialView pediaTrialView;
        // The view is read from the feature on each call, so a view attached after this callback
        // was built is still reached.
        pediaTrialView = this.fragment.trialView;
        if (pediaTrialView != null) {
            pediaTrialView.show(false);
        }
    }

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
    public void setMuted(boolean z) {
    }

    @Override
    public void setProgress(long j) {
    }

    @Override
    public void stop() {
        PediaTrialView pediaTrialView;
        pediaTrialView = this.fragment.trialView;
        if (pediaTrialView != null) {
            pediaTrialView.show(true);
        }
    }
}
