/*
 * Turns replay page-position data into seeking. The control bar gets the page data and a callback
 * together. When the user moves to a page, the callback seeks playback to that page's adjusted
 * start time.
 */
package com.vallenix.zebra.live.module.replaypageposition;

import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.replay.PageStepPositionViewWrapper;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.ui.IReplayCallback;
import com.vallenix.zebra.live.ui.PlayBar;
import com.vallenix.zebra.live.ui.widget.ReplayControlBar;

public class ReplayPagePositionModuleView implements ReplayPagePositionContract.IView {
    private IFrogLogger logger;

    private RoomInterface roomInterface;
    private ReplayControlBar replayControlBar;
    private IReplayCallback replayCallback;
    private PlayBar livePlayBarHelper;

    public ReplayPagePositionModuleView(
            RoomInterface roomInterface,
            ReplayControlBar replayControlBar,
            IReplayCallback replayCallback,
            PlayBar livePlayBarHelper,
            IFrogLogger logger
    ) {
        this.roomInterface = roomInterface;
        this.replayControlBar = replayControlBar;
        this.replayCallback = replayCallback;
        this.livePlayBarHelper = livePlayBarHelper;
        this.logger = logger;
    }

    @Override
    public void initPageStepPosition(ReplaySummaryInfo.PageToInfo pageToInfo) {
        // Each call installs a fresh anonymous callback, so seeks come only from the page-step
        // wrapper the control bar builds from this page data.
        replayControlBar.setupPageStepWrapper(pageToInfo, new PageStepPositionViewWrapper.PageStepPositionCallback() {
            @Override
            public void onPagePositionChanged(PageStepPositionViewWrapper pageStepPositionViewWrapper, ReplaySummaryInfo.PageToInterval pageToInterval, boolean b) {
                // A null interval means there is no target page time, so the change is ignored and
                // playback stays where it is; the boolean argument plays no part in the decision.
                if (pageToInterval != null) {
                    // The page's raw start time goes through the wrapper's adjustStartNpt, and
                    // onSeek receives the adjusted value, not the raw one.
                    long newTime = pageStepPositionViewWrapper.adjustStartNpt(pageToInterval.getStartNpt());
                    replayCallback.onSeek(newTime);
                }
            }
        });
    }
}
