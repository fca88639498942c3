/*
 * Holds a snapshot of replay state, either from native code or left at its defaults: idle, rate
 * 1.0, zero times, empty stream arrays and a zeroed error, so a new instance stands for no room.
 */
package com.vallenix.engine.replay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YLReplayEngineState {
    public static final int REPLAY_STATE_IDLE = 0;
    public static final int REPLAY_STATE_PLAY = 1;
    public static final int REPLAY_STATE_PAUSE = 2;
    public static final int REPLAY_STATE_COMPLETED = 3;
    public static final int REPLAY_STATE_ERROR = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReplayState {
    }

    public static class ReplayError {
        public int errorCode = 0;
        public int subCode = 0;
    }

    public long roomId = 0;
    public boolean live = false;
    public long timeToPlayMs = 0;
    /**
     * Holds one of the REPLAY_STATE constants; ReplayState is only a source marker and checks
     * nothing.
     */
    public int state = REPLAY_STATE_IDLE;
    public boolean seeking = false;
    public boolean buffering = false;
    public float playRate = 1.0f;
    public long positionMs = 0;
    public long durationMs = 0;
    public YLReplayBizInfo[] videoStreams = new YLReplayBizInfo[0];
    public YLReplayBizInfo[] audioStreams = new YLReplayBizInfo[0];
    public ReplayError error = new ReplayError();
}
