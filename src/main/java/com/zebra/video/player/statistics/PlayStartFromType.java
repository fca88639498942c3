/*
 * Reason passed with recordPlayStart: first start, replay, or default.
 */
package com.zebra.video.player.statistics;

public enum PlayStartFromType {
    /***
     * 首次启动播放
     */
    FIRST,

    /***
     * 重播
     */
    REPLAY,

    DEFAULT
}
