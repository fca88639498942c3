/*
 * Wraps a single Android PointF; the setter keeps the caller's object, so later changes to that
 * PointF show through getPoint.
 */
package com.vallenix.android.zebraenglish.episode.data;

import android.graphics.PointF;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class PointWrapper extends BaseData {

    @Nullable
    private PointF point;

    @Nullable
    public final PointF getPoint() {
        return this.point;
    }

    public final void setPoint(@Nullable PointF point) {
        this.point = point;
    }
}
