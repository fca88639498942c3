/*
 * Extends the common player contract with ExoPlayer-specific access: the underlying
 * SimpleExoPlayer, video listeners added on the main thread, and a looping setter.
 * ExoPlayerFactory is a CommonPlayerHost that can also create instances from a Context, and the
 * two overrides restate setEventListener and setAutoPlay with the same signatures.
 */
package com.zebra.service.mediaplayer.exo;

import android.content.Context;

import androidx.annotation.MainThread;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public interface IZBExoPlayer extends IZBCommonPlayer {
    interface ExoPlayerFactory extends CommonPlayerHost {
        @NotNull
        IZBExoPlayer create(@NotNull Context context);
    }


    /**
     * 获取底层的exoPlayer实例
     */
    @NotNull
    SimpleExoPlayer getExoPlayer();

    @MainThread
    void addVideoListener(@NotNull VideoListener l);

    /**
     * 重复播放
     */
    void setLooping2(boolean isRepeat);


    @Override
    void setEventListener(@Nullable unnamed.PlayerListener l);

    @Override
    void setAutoPlay(boolean autoPlay);

}
