/*
 * Releases a PlayerControl when the observed lifecycle owner is destroyed.
 */
package com.vallenix.android.zenglish.mediaplayer.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import org.jetbrains.annotations.NotNull;

public final class AutoReleaseLifecycle implements DefaultLifecycleObserver {
    @NotNull
    public final PlayerControl mediaPlayer;


    public AutoReleaseLifecycle(@NotNull final PlayerControl mediaPlayer) {
        super();
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onDestroy(@NotNull final LifecycleOwner lifecycleOwner) {
        // Called once per destroy event; the player should not be used after this.
        mediaPlayer.release();
    }
}
