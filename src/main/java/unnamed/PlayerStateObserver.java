/*
 * Turns player state changes from LiveData into calls on the owning PlaybackController's
 * playerListener. Buffering, pause, playing and stopped each map to one listener method, and any
 * other state is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver implements Observer {
    public final PlaybackController owner;

    public PlayerStateObserver(PlaybackController playbackController) {
        this.owner = playbackController;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlaybackController playbackController = this.owner;
        State state = (State) obj;
        // A null state fails this check and throws before the switch is reached.
        Intrinsics.checkNotNullParameter(playbackController, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        switch (state) {
            case BUFFERING:
                playbackController.playerListener.onBuffering();
                return;
            case PAUSE:
                playbackController.playerListener.onPaused();
                return;
            case PLAYING:
                playbackController.playerListener.onPlaying();
                return;
            case STOPPED:
                playbackController.playerListener.onStopped();
                return;
            default:
                return;
        }
    }
}
