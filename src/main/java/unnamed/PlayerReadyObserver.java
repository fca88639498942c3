/*
 * Waits for the player state to become READY. Then it sets looping and muted playback, makes the
 * combo card cover transparent and starts playback on the host. Other states are ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.newhome.view.SaleComboCardVideoItemView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyObserver implements Observer {
    public final VideoPlayer controller;
    public final SaleComboCardVideoItemView comboCardView;
    public final VideoPlayer playbackHost;

    public PlayerReadyObserver (VideoPlayer controller, SaleComboCardVideoItemView comboCardView, VideoPlayer playbackHost) {
        this.controller = controller;
        this.comboCardView = comboCardView;
        this.playbackHost = playbackHost;
    }

    @Override
    public void onChanged(Object value) {
        // The cast comes before the null check, so a value that is not a State fails with
        // ClassCastException.
        State state = (State)value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == State.READY) {
            this.controller.setLooping(true);
            this.controller.setMuted(true);
            // Alpha 0 makes the cover fully transparent.
            SaleComboCardVideoItemView.setCoverAlpha(this.comboCardView, 0.0F);
            PlayerControls.DefaultImpls.play(this.playbackHost, false, 1, (Object)null);
        }

    }


}
