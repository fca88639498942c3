/*
 * Forwards the player's first-frame event to the AlphaVideoViewHandle held in the controller's D
 * field. If that handle is still null, it throws Kotlin's uninitialized-property exception naming
 * alphaVideoView.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.controller.PlayerController;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaPlayerCallback implements PlayerEvents.FirstFrameListener {

    public final PlayerController controller;

    public AlphaPlayerCallback(PlayerController playerController) {
        this.controller = playerController;
    }

    @Override // unnamed.PlayerEvents.FirstFrameListener
    public void onFirstFrame() {
        AlphaVideoViewHandle videoView = this.controller.D;
        if (videoView != null) {
            videoView.onFirstFrame();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alphaVideoView");
            throw null;
        }
    }
}
