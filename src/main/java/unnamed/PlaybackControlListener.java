/*
 * Reacts to player control events on behalf of a TV projection feature and decides when the
 * projection should disconnect. Only setDuration, pause and release act. The other controls do
 * nothing, and intercept uses the interface default. The decisions read the playing and ready
 * flags of the feature's ControlView, and release also reads the player controller's playing
 * state.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.videoview.ZebraVideoPlayController;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlaybackControlListener implements PlayerControl2 {
    public final TvProjectionFeature videoPlayer;

    public PlaybackControlListener(TvProjectionFeature player) {
        this.videoPlayer = player;
    }

    @Override
    public void setDuration(long duration) {
        if (this.videoPlayer.isSearching()) {
            // Converts milliseconds to whole seconds, so 125900 becomes 125. The duration is
            // passed on only while the feature is searching.
            this.videoPlayer.viewModel.setDurationSeconds((int) (duration / 1000));
        }
    }

    @Override
    public void setProgress(long progress) {
    }

    @Override
    public void play() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
        boolean isPlaying;
        ControlView controlView = this.videoPlayer.controlView;
        boolean z = false;
        // Disconnects unless the control view is both playing and ready. A null view therefore
        // always disconnects.
        if (controlView != null && controlView.isPlaying()) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        if (isPlaying) {
            ControlView controlView2 = this.videoPlayer.controlView;
            if (controlView2 != null && controlView2.isReady()) {
                z = true;
            }
            if (!z) {
                this.videoPlayer.disconnect();
                return;
            }
            return;
        }
        this.videoPlayer.disconnect();
    }

    @Override
    public void setMuted(boolean isMute) {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void release() {
        boolean isPlaying;
        boolean isReady;
        ZebraVideoPlayController zebraVideoPlayController = this.videoPlayer.playerController;
        if (zebraVideoPlayController == null) {
            // Throws if the player controller was never set, so release must not run before the
            // controller is set.
            Intrinsics.throwUninitializedPropertyAccessException("playController");
            throw null;
        }
        // Projection survives only if the player is playing while the control view is ready and
        // not itself playing. Every other combination, including a non-true playing state,
        // disconnects.
        if (Intrinsics.areEqual(zebraVideoPlayController.getPlayingState().getValue(), true)) {
            ControlView controlView = this.videoPlayer.controlView;
            boolean z = false;
            if (controlView != null && controlView.isPlaying()) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }
            if (!isPlaying) {
                ControlView controlView2 = this.videoPlayer.controlView;
                if (controlView2 != null && controlView2.isReady()) {
                    z = true;
                }
                isReady = z;
            } else {
                isReady = false;
            }
            if (isReady) {
                return;
            }
        }
        this.videoPlayer.disconnect();
    }

    @Override
    @NotNull
    public InterceptResult intercept() {
        return PlayerControl2.Defaults.defaultIntercept();
    }
}
