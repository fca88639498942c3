/*
 * Integer codes for a playing state (0 init, 100 playing, 200 ended) and for a playing type.
 * STATE_ENDED and TYPE_FOREIGN_TEACHER share the value 200, so the two sets must not be compared
 * with each other.
 */
package com.vallenix.zebra.live.engine.constant;

public interface PlayingStateConst {
    public static final int STATE_ENDED = 200;
    public static final int STATE_INIT = 0;
    public static final int STATE_PLAYING = 100;

    public static final int TYPE_FOREIGN_TEACHER = 200;
    public static final int TYPE_PLAY_VIDEO = 0;

    public static final int TYPE_SCREEN_RECORD = 100;
}
