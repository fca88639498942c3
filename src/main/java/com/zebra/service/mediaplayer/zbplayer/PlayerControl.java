/*
 * Core playback contract for the player interfaces: it combines media-source, playback, wrapper
 * and control interfaces and adds release, state observers, mute and play-when-ready setters,
 * delayed task scheduling, a LiveData of State and a shared flow of playback events.
 * PlayerListener reports buffering, attachment and playing changes. PlayerDefaults calls
 * setPlaying and scheduleTask after replacing masked arguments with defaults.
 */
package com.zebra.service.mediaplayer.zbplayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MediaPlayerWrapper;
import unnamed.PlaybackController2;
import unnamed.PlayerControls;
import unnamed.PlayerMediaSource;
import unnamed.ScheduledTask;
import kotlin.Unit;

public interface PlayerControl extends PlayerMediaSource, PlaybackController2, MediaPlayerWrapper, PlayerControls {

    /**
     * 释放播放器资源
     */
    void release();

    void addStateObserver(@Nullable Observer<State> o);

    void removeStateObserver(@Nullable Observer<State> o);

    void setMuted2(boolean isMuted);

    void setPlayWhenReady2(boolean shouldPlay);

    @NotNull
    PlayerMediaSource getScope();

    @NotNull
    ScheduledTask scheduleTask(long delay, @NotNull Function1<? super Long, Unit> task);

    @NotNull MutableLiveData<State> getState();
    void setPlaying(@Nullable Boolean zbPlayWhenReady, int zbAutoRetryDelayInMillis);

    @NotNull
    SharedFlow<Unit> getPlaybackEvents();

    public interface PlayerListener {

        void onBufferingChanged(boolean isBuffering);

        void onPlayerAttached(@NotNull PlayerControl playerControl);

        void onPlayingChanged(boolean isPlaying);
    }

    public static final class PlayerDefaults {
        /**
         * Bit 1 replaces playWhenReady with true and bit 2 sets the retry delay to 0; for example,
         * mask 3 calls setPlaying(true, 0) whatever was passed.
         */
        public static void setPlaying(PlayerControl player, Boolean playWhenReady, int retryDelayInMillis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                playWhenReady = true;
            }

            if ((mask & 2) != 0) {
                retryDelayInMillis = 0;
            }

            player.setPlaying(playWhenReady, retryDelayInMillis);
        }


        /**
         * Bit 1 sets the delay to 1000; the task is passed on unchanged and the player's
         * ScheduledTask is returned.
         */
        public static ScheduledTask scheduleTask(PlayerControl player, long delay, Function1 task, int mask, Object marker) {
            if ((mask & 1) != 0) {
                delay = 1000L;
            }

            return player.scheduleTask(delay, task);
        }

    }
}
