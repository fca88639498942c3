/*
 * Holds the playback speed multiplier requested for the player.
 */
package com.vallenix.zebra.live.replay.event;

/**
 * 播放器倍速控制
 *
 */
public class SpeedEvent {

    public SpeedEvent(float speed) {
        this.speed = speed;
    }

    public float speed;

}
