/*
 * Reply type of ShowApi.getReportStatus, holding one shared flag that is false until set.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

public final class ReportStatus extends BaseData {
    private boolean shared;

    public final boolean getShared() {
        return this.shared;
    }

    public final void setShared(boolean shared) {
        this.shared = shared;
    }
}
