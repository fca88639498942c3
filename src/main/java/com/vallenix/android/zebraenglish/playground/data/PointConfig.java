/*
 * Mutable holder of three integer settings, each read and written through a plain getter and
 * setter pair with no validation. Any value is accepted, negatives included, and a field that is
 * never set reads as Java's default of 0.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class PointConfig extends BaseData {
    private int normalPoint;
    private int goodPoint;
    private int startScore;

    public final int getNormalPoint() {
        return normalPoint;
    }

    public final void setNormalPoint(int normalPoint) {
        this.normalPoint = normalPoint;
    }

    public final int getGoodPoint() {
        return goodPoint;
    }

    public final void setGoodPoint(int goodPoint) {
        this.goodPoint = goodPoint;
    }

    public final int getStartScore() {
        return startScore;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }
}
