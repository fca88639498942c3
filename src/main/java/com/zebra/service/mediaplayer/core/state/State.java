/*
 * Enumerates player playback states, each paired with a fixed integer code from 1 to 7 that
 * getIntState returns.
 */
package com.zebra.service.mediaplayer.core.state;

public enum State {
    IDLE(1),
    BUFFERING(2),
    READY(3),
    STOPPED(4),
    PLAYING(5),
    PAUSE(6),
    PLAYCOMPLETE(7),;
    private final int intState;

    private State(int intState) {
        this.intState = intState;
    }

    public final int getIntState() {
        return this.intState;
    }
}
