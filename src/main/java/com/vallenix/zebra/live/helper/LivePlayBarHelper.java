/*
 * Treats a head bar, right bar and bottom bar as PlayBar attachments, and drives a Counter on the
 * right bar for time display. It also shows or hides the live_camera view found in that bar, and
 * judges the bar's visibility from the head bar alone.
 */
package com.vallenix.zebra.live.helper;

import android.view.View;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.helper.ViewHelper;
import com.vallenix.zebra.live.ui.PlayBar;
import com.vallenix.zebra.live.ui.SystemStatusViewWrapper;
import com.vallenix.zebra.live.ui.widget.Counter;

public class LivePlayBarHelper extends PlayBar {

    private Counter counter;

    private boolean replayMode;

    private final View cameraIcon;
    private final View headBar;

    /**
     * rightBar must contain a view with id live_camera, or cameraIcon is null when showNormal
     * first uses it. The SystemStatusViewWrapper is built on headBar and not kept.
     */
    public LivePlayBarHelper(View headBar, View rightBar, View bottomBar, Boolean showSystemStatusView) {
        this.headBar = headBar;
        addAttachment(headBar);
        addAttachment(rightBar);
        addAttachment(bottomBar);
        cameraIcon = rightBar.findViewById(R.id.live_camera);

        this.counter = new Counter(rightBar);

        if (showSystemStatusView) {
            new SystemStatusViewWrapper(headBar);
        }
    }

    @Override
    public boolean isCurrentVisible() {
        return headBar.getVisibility() == View.VISIBLE;
    }

    /**
     * The flag is kept in replayMode and passed on to the Counter through setCrampTimeCount.
     */
    public void setReplayMode(boolean isReplayMode) {
        this.replayMode = isReplayMode;
        this.counter.setCrampTimeCount(isReplayMode);
    }

    public void setTime(long startTime, long endTime) {
        counter.setTime(startTime, endTime);
    }

    public void showNormal() {
        showNormal(true);
    }

    public void updateTime(long currentTimeInMs, long totalTimeInMs) {
        counter.countTime(currentTimeInMs, totalTimeInMs);
    }

    /**
     * False calls goneView, so the icon stops taking layout space. The no-argument showNormal
     * always passes true.
     */
    public void showNormal(boolean isLive) {
        if (isLive) {
            ViewHelper.showView(cameraIcon, false);
        } else {
            ViewHelper.goneView(cameraIcon, false);
        }
    }

}
