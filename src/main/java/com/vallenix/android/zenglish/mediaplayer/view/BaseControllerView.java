/*
 * Control-panel layer for the media player that forwards volume, looping and mute commands to a
 * control delegate and reads buffer, position and duration from a playback delegate. setup
 * registers the state observer with the player and stores that one player as the player, the
 * control delegate and the playback delegate. onDetachedFromWindow and release both unregister the
 * observer. release also drops all three references, so each forwarded command does nothing and
 * each read returns 0 until setup runs again.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MediaPlayerWrapper;
import unnamed.PlayerControls;
import unnamed.PlayerView2;

/**
 * 默认控制面板
 */
public class BaseControllerView extends ConstraintLayout implements PlayerControls,
        MediaPlayerWrapper,
        PlayerView2 {

    /**
     * Target of setVolume, setLooping and setMuted; while it is null those calls do nothing.
     */
    @Nullable
    public PlayerControls controller;
    /**
     * Source for the buffer, position and duration reads; while it is null each of them returns 0.
     */
    @Nullable
    public MediaPlayerWrapper playbackInfo;

    @Nullable
    public IZBCommonPlayer mediaPlayer;
    /**
     * Observer that setup registers with the player; it stays null unless setInnerStateObserver
     * sets it before setup.
     */
    @Nullable
    public Observer<State> innerStateObserver;

    public BaseControllerView(@NotNull Context context) {
        super(context);
    }

    public BaseControllerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseControllerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Detaching only unregisters the observer and keeps the player references, so re-attaching
     * does not resume state updates until setup is called again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayerControl player = this.mediaPlayer;
        if (player != null) {
            player.removeStateObserver(getInnerStateObserver());
        }
    }

    @Override
    public void setVolume(@IntRange(from = 0, to = 100) int volume) {
        if (controller != null) {
            controller.setVolume(volume);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (controller != null) {
            controller.setLooping(looping);
        }
    }

    /**
     * Reads through a local copy of the field so the null check and the call use the same
     * reference.
     */
    @Override
    public int getBufferPercentage() {
        MediaPlayerWrapper wrapper = playbackInfo;
        if (wrapper != null) {
            return wrapper.getBufferPercentage();
        }
        return 0;
    }

    @Nullable
    public final PlayerControls getController() {
        return controller;
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayerWrapper wrapper = playbackInfo;
        if (wrapper != null) {
            return wrapper.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        MediaPlayerWrapper wrapper = playbackInfo;
        if (wrapper != null) {
            return wrapper.getDuration();
        }
        return 0;
    }

    @Nullable
    public Observer<State> getInnerStateObserver() {
        return innerStateObserver;
    }

    @Nullable
    public final IZBCommonPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @NotNull
    @Override
    public ViewType getViewType() {
        return ViewType.Control;
    }

    @Override
    public void setMuted(boolean mute) {
        if (this.controller != null) {
            this.controller.setMuted(mute);
        }
    }

    /**
     * Unregisters first, while mediaPlayer still points at the player, and only then clears the
     * fields.
     */
    @Override
    public void release() {
        PlayerControl player = this.mediaPlayer;
        if (player != null) {
            player.removeStateObserver(getInnerStateObserver());
        }
        this.mediaPlayer = null;
        this.controller = null;
        this.playbackInfo = null;
    }

    public final void setController(@Nullable PlayerControls controller) {
        this.controller = controller;
    }

    public void setInnerStateObserver(@Nullable Observer<State> observer) {
        this.innerStateObserver = observer;
    }

    public final void setMediaPlayer(@Nullable IZBCommonPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * The observer is read when this runs, so setInnerStateObserver must be called before setup
     * for the player to receive it.
     */
    @Override
    public void setup(@NotNull IZBCommonPlayer mediaPlayer) {
        mediaPlayer.addStateObserver(this.getInnerStateObserver());
        this.mediaPlayer = mediaPlayer;
        this.controller = mediaPlayer;
        this.playbackInfo = mediaPlayer;
    }
}
