/*
 * Times how long the teacher webcam stays shown. Restoring video stamps the current time. Closing
 * logs a webcamDuration event with the episode id and elapsed seconds, then clears the stamp.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import android.view.View;

import com.vallenix.zebra.live.common.util.TimeUtils;
import com.vallenix.zebra.live.frog.IFrogLogger;

public abstract class LiveTeacherVideoModuleView extends BaseTeacherVideoModuleView {

    private long lastVideoOpenTime = 0L;

    public LiveTeacherVideoModuleView(View parent, IFrogLogger logger, int feSmallLargeRoomRefactorStage, boolean avTeacherUseJson) {
        super(parent, logger, feSmallLargeRoomRefactorStage, avTeacherUseJson);
    }

    private void resumeVideo() {
        lastVideoOpenTime = System.currentTimeMillis();
    }

    @Override
    public void logCloseVideoEvent() {
        videoCloseLogger();
    }

    @Override
    public void logRestoreVideoEvent() {
        resumeVideo();
    }

    /**
     * A zero stamp means there is nothing to report, so a close with no prior restore logs
     * nothing. The stamp is cleared even when no logger exists.
     */
    public void videoCloseLogger() {
        if (lastVideoOpenTime == 0) {
            return;
        }
        if (logger == null) {
            lastVideoOpenTime = 0;
            return;
        }
        logger.extra_2("episodeId", episodeId)
                .extra_2("duration", TimeUtils.getDurationInSec(lastVideoOpenTime))
                .logEvent("webcamDuration");
        lastVideoOpenTime = 0;
    }

    @Override
    public void toggleVideo() {
        super.toggleVideo();
    }
}
