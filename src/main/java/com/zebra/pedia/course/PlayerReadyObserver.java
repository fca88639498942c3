/*
 * Watches a player's state and, when it reaches READY, turns that player into a muted looping
 * preview. It also hides the holder's cover image by setting its alpha to 0 and pauses the second
 * player it was given. Every other state is ignored.
 */
package com.zebra.pedia.course;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyObserver implements Observer<State> {
    public final IZBCommonPlayer player;
    public final CoursePackDetailListActivity.RecommendViewHolder owner;
    public final IZBCommonPlayer secondPlayer;

    public PlayerReadyObserver(IZBCommonPlayer player, CoursePackDetailListActivity.RecommendViewHolder owner, IZBCommonPlayer secondPlayer) {
        this.player = player;
        this.owner = owner;
        this.secondPlayer = secondPlayer;
    }

    @Override
    public void onChanged(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only READY triggers any action; intermediate states leave the player and the cover
        // untouched.
        if (state == State.READY) {
            this.player.setLooping(true);
            this.player.setMuted(true);
            // Alpha 0 hides the cover image; the error listener sets it back to 1.
            this.owner.setImageAlpha(0.0f);
            this.secondPlayer.pause();
        }
    }
}
