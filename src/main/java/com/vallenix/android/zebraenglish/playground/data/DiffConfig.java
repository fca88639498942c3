/*
 * Holds a countdown value and a start score as ints; both read 0 on a fresh instance, and the
 * setters store any value without range checks.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class DiffConfig extends BaseData {
    private int countingDown;
    private int startScore;

    public final int getCountingDown() {
        return countingDown;
    }

    public final int getStartScore() {
        return startScore;
    }

    public final void setCountingDown(int countingDown) {
        this.countingDown = countingDown;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }
}
