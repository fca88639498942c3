/*
 * Replay view whose close and restore hooks do nothing, so replay records no webcam duration
 * events, unlike the live view.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import android.view.View;

import com.vallenix.zebra.live.frog.IFrogLogger;

public abstract class ReplayTeacherVideoModuleView extends BaseTeacherVideoModuleView {
    
    public ReplayTeacherVideoModuleView(View parent, IFrogLogger logger, int feSmallLargeRoomRefactorStage, boolean avTeacherUseJson) {
        super(parent, logger, feSmallLargeRoomRefactorStage, avTeacherUseJson);
    }

    @Override
    public void logCloseVideoEvent() {
        // nothing need to do.
    }

    @Override
    public void logRestoreVideoEvent() {
        // nothing need to do.
    }
}
