/*
 * Live variant: entry waits for both the PDF download and engine connection bits (mask 1 | 2 = 3),
 * and the view is set up with the room interface.
 */
package com.vallenix.zebra.live.module.enterroomflow;

public class LiveEnterRoomFlowPresenter extends EnterRoomFlowPresenter {

    @Override
    public void setupView() {
        getV().setup(getRoomInterface());
    }

    @Override
    public int defaultConditions() {
        return FLAG_PDF_DOWNLOAD | FLAG_ENGINE_CONNECTED;
    }

    @Override
    public boolean isLive() {
        return true;
    }
}
