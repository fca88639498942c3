/*
 * Holds an index and start and end times as floats for one ASR node, carried by downstream
 * messages.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.zensazo.android.common.data.BaseData;

public final class AsrNodeTxt extends BaseData {
    /**
     * Starts at -1 so an index that was never set can be told apart from index 0.
     */
    private int asrIndex = -1;
    private float startTime;
    private float endTime;

    public final int getAsrIndex() {
        return asrIndex;
    }

    public final float getEndTime() {
        return endTime;
    }

    public final float getStartTime() {
        return startTime;
    }

    public final void setAsrIndex(int asrIndex) {
        this.asrIndex = asrIndex;
    }

    public final void setEndTime(float endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(float startTime) {
        this.startTime = startTime;
    }
}
