/*
 * Collects the player's observable state in one mutable object of public fields: lifecycle state,
 * segment indexes, positions, per-segment durations, data sources, buffering and seek flags,
 * first-frame flags, play rate, and current or pending track ids. Defaults describe an idle player
 * with nothing loaded: indexes and track ids are -1, arrays are empty rather than null, buffering
 * is off at 100 percent, and the rate is 1.0f.
 */
package com.vallenix.engine.playerv2;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YLPlayerPlaybackStatus {

    @NonNull
    public YLPlayerVideoParams[] videoParams = new YLPlayerVideoParams[0];
    public YLPlayerErrorInfo errorInfo;

    /**
     * Holds one of the STATE_ constants 0 to 5. State has source retention only, so nothing checks
     * the value at run time.
     */
    public int state = STATE_IDLE;
    public long playingSegmentIndex = -1;
    public long loadingSegmentIndex = -1;
    public long playablePositionMs;
    public long currentPositionMs;
    @NonNull
    public long[] durations = new long[0];
    @NonNull
    public YLPlayerDataSource[] datasources = new YLPlayerDataSource[0];
    public long ioSpeedBytesPerSecond;

    public boolean buffering = false;
    public long bufferingPercent = 100;
    public boolean seeking = false;
    public boolean firstVideoFrameRendered = false;
    public boolean firstAudioFrameRendered = false;
    public float playRate = 1.0f;

    public int currentVideoTrackId = -1;
    public int switchingVideoTrackId= -1;
    public int currentAudioTrackId= -1;
    public int switchingAudioTrackId = -1;

    @NonNull
    public YLPlayerTrackInfo[] trackInfos = new YLPlayerTrackInfo[0];

    public static final int STATE_IDLE = 0x0;   // object created or set datasource
    public static final int STATE_START = 0x1;
    public static final int STATE_PAUSE = 0x2;   //had paused, waiting for play command
    public static final int STATE_COMPLETED = 0x3;     // completed after play to end-of-file
    public static final int STATE_STOPPED = 0x4;    //will not play, need re-configure;
    public static final int STATE_ERROR = 0x5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

}
