/*
 * Measures wall-clock watch time by getSyncTime, opening a span on start or play and closing it on
 * pause or stop. stop logs the total through a clone of the base ReplayFrogData, so the base
 * record with episode id, teacher id and history flag stays unchanged.
 */
package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.data.ReplayFrogData;
import com.vallenix.zebra.live.engine.BaseReplayController;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;

/**
 * 累计回放在播放与暂停之间的观看时长，在 stop 时记录。
 */
public class ReplayDurationHelper implements BaseReplayController.IReplayDurationFrog {
    /**
     * timePoint is where the current playing span began, and isPausing tells whether no span is
     * open.
     */
    private long tmpDuration = 0;
    private long duration;
    private long timePoint = 0;
    private boolean isPausing = false;

    private ReplayFrogData baseFrogData;

    private ReplayDurationHelper(Episode episode, boolean isHistoryListener) {
        baseFrogData = new ReplayFrogData(episode.id, episode.teacher.id,
                isHistoryListener ? 1 : 0);
    }

    /**
     * Returns null when episode or teacher is missing, since the constructor reads
     * episode.teacher.id.
     */
    public static ReplayDurationHelper create(Episode episode, boolean isHistoryListener) {
        if (episode != null && episode.teacher != null) {
            return new ReplayDurationHelper(episode, isHistoryListener);
        }
        return null;
    }

    private void logDuration(long duration) {
        ReplayFrogData frogData = baseFrogData.clone();
        frogData.setDuration(duration);
        frogData.log(FrogLoggerFactory.createInstance(null), new String[0]);
    }

    private void logFrog(long time, String ...data) {
        ReplayFrogData frogData = baseFrogData.clone();
        frogData.setNPT(time);
        frogData.log(FrogLoggerFactory.createInstance(null), data);
    }

    /**
     * A repeated pause is ignored, so each span is added once. Example: start at 1000 and pause at
     * 4000 add 3000; play at 6000 reopens, and stop at 8000 adds 2000 and logs 5000.
     */
    @Override
    public void pause(long npt) {
        if (isPausing) {
            return;
        }

        long currentTime = LiveAndroid.getSupports().getSyncTime();
        tmpDuration += currentTime - timePoint;
        isPausing = true;
    }

    @Override
    public void play(long npt) {
        if (isPausing) {
            timePoint = LiveAndroid.getSupports().getSyncTime();
            isPausing = false;
        }
    }

    /**
     * Resets the total and opens a span but leaves isPausing unchanged.
     */
    @Override
    public void start() {
        tmpDuration = 0;
        timePoint = LiveAndroid.getSupports().getSyncTime();
    }

    @Override
    public void stop(long npt) {
        long currentTime;
        // If stopped while paused, pause has already added the last span.
        if (!isPausing) {
            currentTime = LiveAndroid.getSupports().getSyncTime();
            tmpDuration += currentTime - timePoint;
        }

        duration = tmpDuration;
        tmpDuration = 0;

        logDuration(duration);
    }

    @Override
    public void seek(long npt) {

    }

    public void toogle(long npt) {
        if (isPausing) {
            play(npt);
        } else {
            pause(npt);
        }
    }

}
