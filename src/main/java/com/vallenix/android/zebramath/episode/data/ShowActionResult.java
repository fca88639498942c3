/*
 * Read-only holder of two success flags, a point amount and an updated point value, extending
 * BaseData; it declares no setters, so any non-default values are set from outside this class.
 */
package com.vallenix.android.zebramath.episode.data;

import com.zensazo.android.common.data.BaseData;

public final class ShowActionResult extends BaseData {
    private int updatedPoint;
    private boolean success;
    private boolean givePointSuccess;
    private int point;

    public final boolean getGivePointSuccess() {
        return givePointSuccess;
    }

    public final int getPoint() {
        return point;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final int getUpdatedPoint() {
        return updatedPoint;
    }
}
