/*
 * Holds one flag telling whether replay playback is paused.
 */
package com.vallenix.zebra.live.replay.event;

/**
 * 重放控制事件的通知消息
 *
 */
public class ReplayEvent {

    public ReplayEvent(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public boolean isPaused;

}
