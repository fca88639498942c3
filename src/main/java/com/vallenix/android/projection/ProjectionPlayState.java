package com.vallenix.android.projection;

/**
 * Playback states for a projection session; only BROWSING has no inline description.
 */
public enum ProjectionPlayState {
    BROWSING,
    CONNECTING,         //投屏中
    CONNECTING_SUCCESS, //投屏成功
    CONNECTING_ERROR,   //投屏出错
    PLAYING,            //投屏播放中
    PLAYING_ERROR,      //投屏播放出错
    PLAYING_COMPLETE,   //投屏播放完毕
    PLAYING_PAUSE,      //暂停
    PLAYING_STOP,       //停止
    PROJECTION_END,     //投屏被停止
    /**
     * Last constant; adding values after it keeps the ordinals of the existing ones.
     */
    LIST_REFRESHING     //列表刷新中
}
