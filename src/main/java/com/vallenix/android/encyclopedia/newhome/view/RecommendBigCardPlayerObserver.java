/*
 * Listens to a player's state and, on READY, applies the RecommendBigCardView voice setting,
 * starts playback and schedules a StopPlayerAction 300 ms later.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;

import unnamed.ViewUtilsKt2;

public final class RecommendBigCardPlayerObserver implements Observer<State> {

    public final IZBCommonPlayer player;
    public final RecommendBigCardView cardView;
    public final IZBCommonPlayer backupPlayer;

    /**
     * The first argument is the player that is muted and started; the third goes only to the
     * delayed StopPlayerAction.
     */
    public RecommendBigCardPlayerObserver(IZBCommonPlayer backupPlayer, RecommendBigCardView cardView, IZBCommonPlayer playerObserve) {
        this.player = backupPlayer;
        this.cardView = cardView;
        this.backupPlayer = playerObserve;
    }

    @Override
    public void onChanged(State state) {
        // once the player is ready, apply the voice setting and start it, then run the follow-up shortly after
        if (state == State.READY) {
            // Muted exactly when the card's voice setting is off; states other than READY are
            // ignored.
            player.setMuted(!cardView.getVoiceOn());
            player.setPlayWhenReady(true);
            ViewUtilsKt2.postDelayed(cardView, 300L,
                    new StopPlayerAction(cardView, backupPlayer));
        }
    }

}
