/*
 * Holds the outcome of a share: cash, coupon and finish flags plus two point totals. Plain getters
 * and setters store the values unchanged. An object that was never filled reports false for every
 * flag and 0 for both totals.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public final class ShareResult extends BaseData {

    private boolean cash;
    private boolean coupon;
    private boolean finish;
    /**
     * point and sharePoint are separate ints, and nothing in this class relates them or sums them.
     */
    private int point;
    private int sharePoint;

    public final boolean getCash() {
        return this.cash;
    }

    public final boolean getCoupon() {
        return this.coupon;
    }

    public final boolean getFinish() {
        return this.finish;
    }

    public final int getPoint() {
        return this.point;
    }

    public final int getSharePoint() {
        return this.sharePoint;
    }

    public final void setCash(boolean cash) {
        this.cash = cash;
    }

    public final void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setSharePoint(int sharePoint) {
        this.sharePoint = sharePoint;
    }
}
