package com.zebra.video.player.videoview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MediaPlayerWrapper;
import unnamed.PlayerControls;
import unnamed.PlayerListener;
import unnamed.SeekHandle;
import unnamed.VideoRenderListener;
import kotlin.Unit;

/**
 * Player controller adding LiveData playing state, state observers, and seeks with a completion
 * callback on top of the basic wrapper and controls.
 */
public interface ZebraVideoPlayController extends MediaPlayerWrapper, PlayerControls {
    /**
     * 获取播放状态
     *
     * @return 播放状态
     */
    @NotNull
    LiveData<Boolean> getPlayingState();

    /**
     * 设置是否自动重播
     *
     * @param autoReplay 是否自动重播
     */
    void setAutoReplay(boolean autoReplay);

    /**
     * 设置播放器监听
     *
     * @param playerListener 监听
     */
    void setPlayerListener(@Nullable PlayerListener playerListener);

    /**
     * 添加状态观察者
     *
     * @param stateObserver 观察者
     */
    void addStateObserver(@Nullable Observer<State> stateObserver);


    /**
     * 跳转到指定位置
     *
     * @param progressSec      跳转到的位置
     * @param seekCompleteCall 跳转完成回调
     * @return 跳转结果
     */
    @Nullable
    SeekHandle seekTo2(long progressSec, @NotNull Function1<? super Long, Unit> seekCompleteCall);

    /**
     * 设置视频源
     *
     * @param videoRenderListener 视频渲染监听
     */
    void setVideoSource(@NotNull VideoRenderListener videoRenderListener);

    /**
     * 准备
     */
    void prepare();

    /**
     * True once the current source is prepared: a play request then resumes instead of preparing
     * again.
     */
    boolean isPrepared();

    /**
     * Prepares the current source and starts playing as soon as it is ready.
     */
    void prepareAndStart();

    /**
     * Calls back on the main thread with the play position (ms) every intervalMs while playing.
     */
    void addProgressListener(long intervalMs, @NotNull Function1<? super Long, Unit> callback);

    /**
     * Tells the listener, on each layout change of the player, whether the subtitle should sit at
     * the top (true) or at the bottom (false) of the video.
     */
    void addLayoutChangeListener(@NotNull Function1<? super Boolean, Unit> listener);

    /**
     * 是否正在播放
     *
     * @return 是否正在播放
     */
    boolean isPlaying2();

    /**
     * 释放播放片源资源
     */
    void release();

    /**
     * 设置播放速率
     *
     * @param playRate 播放速率
     */
    void setPlayRate(float playRate);

    /**
     * 设置静音
     *
     * @param isMute 是否静音
     */
    void setMuted4(boolean isMute);

    /**
     * Default-argument bridge for seekTo2. Bit 0 of mask marks progressSec as omitted.
     */
    final class DefaultImpls {
        // 位置参数缺省时使用 1000L
        public static SeekHandle seekTo2(ZebraVideoPlayController zebraVideoPlayController, long progressSec, Function1 seekCompleteCall, int mask, Object obj) {
            // If bit 0 of mask is set, progressSec is replaced by 1000L; e.g. mask 1 seeks to 1000
            // regardless of the value passed, and mask 0 uses it.
            return zebraVideoPlayController.seekTo2((mask & 1) != 0 ? 1000L : progressSec, seekCompleteCall);
        }
    }
}
