/*
 * Data holder pairing an award point value with a start score; both are plain ints that read 0
 * until their setters are called.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class AwardConfig extends BaseData {
    private int point;
    private int startScore;

    public final int getPoint() {
        return point;
    }

    public final int getStartScore() {
        return startScore;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }
}
