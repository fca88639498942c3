package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watches player state and, once the player reports READY, starts playback and hides the card
 * cover. Every other state is ignored.
 */
public final class ReadyStateObserver implements Observer<State> {
    public final VideoPlayer player;
    public final MiddleCardItemView cardView;
    public final VideoPlayer overlayPlayer;

    @Override // androidx.lifecycle.Observer
    public void onChanged(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only READY acts. Repeated READY events repeat the same calls.
        if (state == State.READY) {
            this.player.setPlayWhenReady(true);
            this.player.setPlaying(true, 0);
            // Alpha 0 hides the cover only after playback has been requested, so the card shows
            // the video and not a blank cover.
            MiddleCardItemView.Companion.setCoverAlpha(this.cardView, 0.0f);
            // setLooping(true) is the player's start-or-resume (restart if stopped) call.
            this.overlayPlayer.setLooping(true);
        }
    }

    public ReadyStateObserver(VideoPlayer videoPlayer, MiddleCardItemView middleCardItemView, VideoPlayer videoPlayer2) {
        this.player = videoPlayer;
        this.cardView = middleCardItemView;
        this.overlayPlayer = videoPlayer2;
    }
}
