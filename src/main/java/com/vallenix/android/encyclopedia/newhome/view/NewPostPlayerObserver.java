/*
 * Listens to a player's state and, on READY, applies the NewPostView voice setting, starts
 * playback and schedules a CoverResetAction 300 ms later.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;

import unnamed.ViewUtilsKt2;

public final class NewPostPlayerObserver implements Observer<State> {

    public final IZBCommonPlayer player;
    public final NewPostView postView;
    public final IZBCommonPlayer backupPlayer;

    /**
     * The first argument becomes the player that is started; the third is used only by the delayed
     * CoverResetAction.
     */
    public NewPostPlayerObserver(IZBCommonPlayer backupPlayer, NewPostView postView, IZBCommonPlayer playerObserve) {
        this.player = backupPlayer;
        this.postView = postView;
        this.backupPlayer = playerObserve;
    }

    @Override
    public void onChanged(State state) {
        // once the player is ready, apply the voice setting and start it, then run the follow-up shortly after
        if (state == State.READY) {
            // Muted exactly when the view's voice setting is off; any state other than READY does
            // nothing.
            player.setMuted(!postView.getVoiceOn());
            player.setPlayWhenReady(true);
            ViewUtilsKt2.postDelayed(postView, 300L,
                    new CoverResetAction(postView, backupPlayer));
        }
    }

}
