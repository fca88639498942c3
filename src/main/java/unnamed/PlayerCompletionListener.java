/*
 * Handles the end of alpha video playback. It notifies the controller's alpha video view, sets the
 * controller's state to PAUSED, then calls the controller's onPlaybackFinished. The view must be
 * set on the controller before completion fires.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.player.PlayerState;

import java.util.Objects;

public final class PlayerCompletionListener implements IMediaPlayer.CompletionListener {
    public final PlayerController a;

    public PlayerCompletionListener(PlayerController playerController) {
        this.a = playerController;
    }

    @Override
    public void onCompletion() {
        IAlphaVideoView alphaVideoView = this.a.alphaVideoView;
        // With no view set, the call fails with an error naming alphaVideoView and the state is
        // left unchanged.
        if (alphaVideoView == null) {
            RuntimeChecks.throwUninitialized("alphaVideoView");
            throw null;
        } else {
            // The view is told first, so it sees the controller before the state change and the
            // finish callback.
            alphaVideoView.onCompletion();
            PlayerController playerController = this.a;
            PlayerState playerState = PlayerState.PAUSED;
            Objects.requireNonNull(playerController);
            RuntimeChecks.checkSetterValue(playerState, "<set-?>");
            playerController.playerState = playerState;
            Objects.requireNonNull(this.a);
            this.a.onPlaybackFinished();
        }
    }
}
