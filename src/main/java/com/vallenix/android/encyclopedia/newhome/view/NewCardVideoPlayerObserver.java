package com.vallenix.android.encyclopedia.newhome.view;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VideoPlayer;

/**
 * State observer of NewCardVideoItemView's player: once READY, the video loops muted, the cover
 * fades out and playback starts.
 */
public final class NewCardVideoPlayerObserver implements Observer<State> {
    public final VideoPlayer player;
    public final NewCardVideoItemView cardView;
    public final VideoPlayer playbackHost;

    public NewCardVideoPlayerObserver(VideoPlayer player, NewCardVideoItemView cardView, VideoPlayer playbackHost) {
        this.player = player;
        this.cardView = cardView;
        this.playbackHost = playbackHost;
    }

    @Override
    public void onChanged(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == State.READY) {
            this.player.setLooping3(true);
            this.player.setMuted(true);
            this.cardView.animateCoverAlpha(0.0F);
            // setLooping(true) is the player's start-or-resume (restart if stopped) call.
            this.playbackHost.setLooping(true);
        }
    }
}
