/*
 * Passes playback events to a QualityFeature. On pause it clears the quality switch and hints
 * unless the play state panel is active and blocking. On release it hides the switch container and
 * the tip. setDuration stores its value as the saved position when not projecting and saving is
 * on. The other events do nothing, and intercept returns the default result.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.features.quality.QualityFeature;
import com.zebra.video.player.features.quality.QualitySwitchView;
import com.zebra.video.player.features.quality.QualityTipView;

import org.jetbrains.annotations.NotNull;

public final class QualityPlaybackListener implements PlaybackListener {
    public final QualityFeature feature;

    public QualityPlaybackListener(QualityFeature qualityFeature) {
        this.feature = qualityFeature;
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
        VideoPanelView videoPanelView = this.feature.playStateFeature;
        // The clean-up is skipped only when the panel exists, is active and is blocking; every
        // other case runs the same three calls.
        if (videoPanelView != null && videoPanelView.isActive()) {
            // Read again from the feature; if the field is null now, the clean-up still runs.
            VideoPanelView currentPanelView = this.feature.playStateFeature;
            if (currentPanelView == null || !currentPanelView.isBlocking()) {
                this.feature.dismissQualitySwitch();
                this.feature.resetBufferingHint();
                this.feature.hideHighQualityHint();
            }
        } else {
            this.feature.dismissQualitySwitch();
            this.feature.resetBufferingHint();
            this.feature.hideHighQualityHint();
        }
    }

    @Override
    public void seekTo(long j) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
        QualitySwitchView qualitySwitchView = this.feature.qualitySwitchView;
        // Either view may be missing; each is hidden only if it is present.
        if (qualitySwitchView != null) {
            qualitySwitchView.hideQualityContainer();
        }
        QualityTipView qualityTipView = this.feature.qualityTipView;
        if (qualityTipView != null) {
            qualityTipView.hideTip();
        }
    }

    @Override
    @NotNull
    public InterceptResult intercept() {
        // Uses the interface default, so this listener does not intercept on its own.
        return PlaybackListener.Defaults.interceptResult();
    }

    @Override
    public void setProgress(long j) {
    }

    @Override
    public void setMuted(boolean z) {
    }

    @Override
    public void setDuration(long j) {
        ProjectionSession session = this.feature.projectionSession;
        // A missing session counts as not projecting.
        if (session == null || !session.isProjecting()) {
            QualityFeature qualityFeature = this.feature;
            if (qualityFeature.shouldSavePosition) {
                // The value passed in becomes savedPosition; for example, setDuration(60000)
                // stores 60000 when shouldSavePosition is true.
                qualityFeature.savedPosition = j;
            }
        }
    }
}
