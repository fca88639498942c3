/*
 * Replay variant: entry waits only for the PDF download bit (mask 1), and isLive false selects the
 * playback analytics and the watched report.
 */
package com.vallenix.zebra.live.module.enterroomflow;

public class ReplayEnterRoomFlowPresenter extends EnterRoomFlowPresenter {

    @Override
    public void setupView() {
        getV().setup(getRoomInterface());
    }

    @Override
    public int defaultConditions() {
        return FLAG_PDF_DOWNLOAD;
    }

    @Override
    public boolean isLive() {
        return false;
    }
}
