/*
 * Listens to a pre-order video player, and on any playback error resets the holder's player state
 * to IDLE.
 */
package unnamed;

import com.zebra.pedia.home.preorder.video.PreOrderVideoHolder;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreOrderPlayerListener implements PlayerListener {
    public final PreOrderVideoHolder holder;

    public PreOrderPlayerListener(PreOrderVideoHolder preOrderVideoHolder) {
        this.holder = preOrderVideoHolder;
    }

    @Override
    public void onError(int i, @NotNull Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        // The error code and exception are not used beyond the null check, so every error leads to
        // the same reset.
        PreOrderVideoHolder.onPlayerStateChanged(this.holder, State.IDLE);
    }
}
