/*
 * A Mission subtype that adds an episode id, start and end times and an open offset before the
 * start. It exposes them through getters only, with no setters.
 */
package com.vallenix.android.zebraenglish.lesson.data;

/**
 * YFD课程历史实体
 */

public final class YfdMissionHistory extends Mission {
    private long endTime;
    private int episodeId;
    private long openMsBeforeStart;
    private long startTime;

    public final long getEndTime() {
        return endTime;
    }

    public final int getEpisodeId() {
        return episodeId;
    }

    public final long getOpenMsBeforeStart() {
        return openMsBeforeStart;
    }

    public final long getStartTime() {
        return startTime;
    }
}
