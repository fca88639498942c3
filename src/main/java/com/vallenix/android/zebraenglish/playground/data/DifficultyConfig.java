/*
 * Holds a countdown value and a start index as ints, plus a public constant with the value -1 that
 * callers reach as DifficultyConfig.TYPE_INFINITE.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

public final class DifficultyConfig extends BaseData {
    public static final int TYPE_INFINITE = -1;
    @NotNull
    public static final Companion Companion = new Companion();
    private int countingDown;
    private int startIdx;

    /**
     * Empty holder with a private constructor; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public final int getCountingDown() {
        return countingDown;
    }

    public final int getStartIdx() {
        return startIdx;
    }

    public final void setCountingDown(int countingDown) {
        this.countingDown = countingDown;
    }

    public final void setStartIdx(int startIdx) {
        this.startIdx = startIdx;
    }
}
