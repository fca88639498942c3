package com.vallenix.zebra.live.replay;

import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;

import java.util.Collections;
import java.util.List;

/**
 * The replay's page steps: the page intervals of the replay, the one playing now (from the play
 * progress) and whether stepping is allowed. A chosen step is handed to the callback.
 */
public class PageStepPositionViewWrapper {

    public interface PageStepPositionCallback {
        void onPagePositionChanged(PageStepPositionViewWrapper wrapper, ReplaySummaryInfo.PageToInterval pageToInterval, boolean byUser);
    }

    private final List<ReplaySummaryInfo.PageToInterval> intervals;
    private final PageStepPositionCallback callback;
    private boolean enabled = true;
    private int currentIndex = -1;

    public PageStepPositionViewWrapper(ReplaySummaryInfo.PageToInfo pageToInfo, PageStepPositionCallback callback) {
        List<ReplaySummaryInfo.PageToInterval> list = pageToInfo != null ? pageToInfo.getPageToIntervals() : null;
        this.intervals = list != null ? list : Collections.<ReplaySummaryInfo.PageToInterval>emptyList();
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Finds the page interval the play progress (ms) falls in; before the first page it is -1.
     */
    public void updatePageStepIndex(long progress) {
        int index = -1;
        for (int i = 0; i < intervals.size(); i++) {
            if (intervals.get(i).getStartNpt() <= progress) {
                index = i;
            }
        }
        currentIndex = index;
    }

    /**
     * A page's start time as a seek target: never before the replay's start.
     */
    public long adjustStartNpt(long startNpt) {
        return Math.max(0L, startNpt);
    }
}
