package com.zebra.video.player.statistics;

import com.zebra.video.player.features.quality.Language;

import org.jetbrains.annotations.NotNull;

/**
 * Playback behavior statistics sink. Each record call represents one user or player event, and
 * position and duration values are passed through as given by the caller.
 */
public interface IVideoBehaviorStatistics {

    /**
     * 设置已经完成的播放时长，秒
     */
    void setPlayDuration(long duration);

    /**
     * 播放开始
     */
    void recordPlayStart(@NotNull PlayStartFromType playStartFromType);

    /**
     * 每次清晰度切换
     *
     * @param position            切换时进度时间
     * @param targetQualityStatus 目标清晰度
     */
    void recordQuality(long position, @NotNull Language targetQualityStatus);

    /**
     * 进度拖动
     */
    void recordSeek(long position, boolean dragging);


    /**
     * 播放结束
     *
     * @param quality 清晰度
     */
    void recordCompletion(boolean isAutoCompletion, @NotNull Language quality);

    /**
     * 每次倍速切换
     *
     * @param rate 速率
     */
    void recordPlayRate(float rate);

    /**
     * 每次全局画质增强开关
     *
     * @param on      全局画质增强开启/关闭
     * @param quality 清晰度
     */
    void recordBoostQuality(boolean on, @NotNull Language quality);

    /**
     * 每次播放错误
     *
     * @param error 错误信息
     */
    void recordError(@NotNull String error);

    /**
     * 每次播放暂停记录
     */
    void recordPause();

    /**
     * 播放视频url
     */
    void recordVideoUrl(@NotNull String url);

    /***
     *  每次播放静音
     */
    void recordMute(boolean mute);

    /***
     * 缓冲统计
     */
    void recordBuffering(boolean isBuffering, long duration);

    /***
     * 全屏切换
     */
    void recordFullscreen(boolean fullscreen);


    /***
     * 统计播放结束
     */
    void recordPlayEnd(boolean isAutoStop, long position, @NotNull Language quality);

    /**
     * 记录视频唯一id
     */
    void recordVideoId(@NotNull String videoId);

    /***
     * 更新进度
     */
    void recordProgress(long position, long duration);

    /**
     * 点击重播
     */
    void recordReplay();

    /***
     * 语言切换按钮点击
     */
    void recordLanguageSwitch(boolean pauseVideo, @NotNull Language lang);

    /**
     * 屏幕模式
     */
    void recordScreenChange(int screenMode);

    /**
     * 视频停止
     */
    void recordStop();

    /***
     * 字幕切换
     */
    void recordSubtitleChange(boolean pauseVideo, @NotNull Language subtitle);

    /***
     * 字幕开关
     */
    void recordSubtitleToggle(boolean enable);

}
