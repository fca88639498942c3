/*
 * Pauses a PlayerControl when the lifecycle owner pauses and resumes it on resume, but only if the
 * pause came from this observer. It must be registered as an observer on a lifecycle owner to get
 * these callbacks.
 */
package com.vallenix.android.zenglish.mediaplayer.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zebra.service.mediaplayer.core.state.State;

import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import org.jetbrains.annotations.NotNull;

public final class AutoPauseResumeLifecycle implements DefaultLifecycleObserver {
    @NotNull
    public final PlayerControl mediaPlayer;
    /**
     * Records whether the last onPause stopped playback; onResume reads it to decide whether to
     * resume.
     */
    public boolean pausedByLifecycle;

    public AutoPauseResumeLifecycle(@NotNull final PlayerControl mediaPlayer) {
        super();
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onPause(@NotNull final LifecycleOwner lifecycleOwner) {
        // A buffering player counts as playing, so it is paused too and restored on resume.
        if (mediaPlayer.isPlaying() || mediaPlayer.getState().getValue() == State.BUFFERING) {
            pausedByLifecycle = true;
            mediaPlayer.pause();
        } else {
            // Cleared here so that a player the user had already paused is not started again on
            // the next resume.
            pausedByLifecycle = false;
        }
    }

    @Override
    public void onResume(@NotNull final LifecycleOwner lifecycleOwner) {
        // Resumes only after a lifecycle pause that this observer caused.
        if (pausedByLifecycle) {
            mediaPlayer.resume();
        }
    }
}
