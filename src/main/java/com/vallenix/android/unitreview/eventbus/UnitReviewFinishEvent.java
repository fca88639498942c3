/*
 * Carries one mission id as an immutable BaseData event; the id is fixed at construction and read
 * with getMissionId.
 */
package com.vallenix.android.unitreview.eventbus;

import com.zensazo.android.common.data.BaseData;

public final class UnitReviewFinishEvent extends BaseData {
    private final int missionId;

    public UnitReviewFinishEvent(int missionId) {
        this.missionId = missionId;
    }

    public final int getMissionId() {
        return this.missionId;
    }
}
