/*
 * Holds a level number and a countdown value as ints; a fresh instance reads 0 for both, and the
 * setters store any int.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class LevelConfig extends BaseData {
    private int countingDown;
    private int level;

    public final int getCountingDown() {
        return this.countingDown;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setCountingDown(int countingDown) {
        this.countingDown = countingDown;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
