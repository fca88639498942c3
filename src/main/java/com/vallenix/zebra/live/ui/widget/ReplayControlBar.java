/*
 * Groups a play button, a progress strip, a time counter and an optional page-step wrapper into
 * one replay control surface. The playing state is stored as the button's selected flag. The
 * constructor makes the counter clamp elapsed time to the total and stops its own ticking, so the
 * shown time changes only through the update methods. Calls related to page steps do nothing until
 * setupPageStepWrapper has created the wrapper.
 */
package com.vallenix.zebra.live.ui.widget;

import android.view.View;

import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;
import com.vallenix.zebra.live.replay.PageStepPositionViewWrapper;
import com.vallenix.zebra.live.ui.IReplayCallback;
import com.vallenix.zebra.live.ui.ProgressStrip;

public class ReplayControlBar {
    private View playButton;
    private ProgressStrip progressStrip;
    private Counter counter;
    private PageStepPositionViewWrapper pageStepWrapper;

    public ReplayControlBar(View playButton, ProgressStrip progressStrip, Counter counter) {
        this.playButton = playButton;
        this.progressStrip = progressStrip;
        this.counter = counter;
        // With clamping on, reported positions beyond the total show as the total.
        this.counter.setCrampTimeCount(true);
        // Stops the counter's tick loop so the displayed time follows only playback updates.
        this.counter.freeze();
    }

    public boolean getPlayStatus() {
        // Selected means playing, as set by setPlayButtonStatus and togglePlayStatus.
        return playButton.isSelected();
    }

    public float getStripProgress() {
        return progressStrip.getSeekPercent();
    }

    public long getTimeCount() {
        return counter.getTimeCount();
    }

    public long getTotalTime() {
        return counter.getTotalTime();
    }

    public void setPageStepEnabled(boolean _enabled) {
        if (pageStepWrapper != null) {
            pageStepWrapper.setEnabled(_enabled);
        }
    }

    public ReplayControlBar setPlayButtonListener(View.OnClickListener onClickListener) {
        playButton.setOnClickListener(onClickListener);
        return this;
    }

    public ReplayControlBar setPlayButtonStatus(boolean isPlaying) {
        playButton.setSelected(isPlaying);
        return this;
    }

    public ReplayControlBar setReplayCallback(IReplayCallback replayCallback) {
        this.progressStrip.setReplayCallback(replayCallback);
        return this;
    }

    public void setupPageStepWrapper(ReplaySummaryInfo.PageToInfo pageToInfo, PageStepPositionViewWrapper.PageStepPositionCallback pageStepPositionCallback) {
        // Replaces any earlier wrapper; the page-step methods below only work after this call.
        pageStepWrapper = new PageStepPositionViewWrapper(pageToInfo, pageStepPositionCallback);
    }

    public ReplayControlBar togglePlayStatus() {
        playButton.setSelected(!playButton.isSelected());
        return this;
    }

    public void updatePageStepIndex(long pageIndex) {
        if (pageStepWrapper != null) {
            pageStepWrapper.updatePageStepIndex(pageIndex);
        }
    }

    public void updateProgressTime(long currentTime, long totalTime) {
        counter.setTime(currentTime, totalTime);
    }

    public void updateProgressTimeAndStrip(long currentTime, long totalTime) {
        counter.setTime(currentTime, totalTime);
        // The strip gets the unclamped ratio; for example, 30000 of 120000 ms gives 0.25.
        progressStrip.updatePercent(currentTime * 1f / totalTime);
    }
}
