/*
 * Holds a double score and an int type code as plain data; unlike the summary message, its type
 * can be set as well as read.
 */
package com.vallenix.android.zebramusic.record;

import com.zensazo.android.common.data.BaseData;

public final class HiSingScoreDownstreamMessage extends BaseData {

    private double score;

    private int type;

    public final double getScore() {
        return this.score;
    }

    public final int getType() {
        return this.type;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
