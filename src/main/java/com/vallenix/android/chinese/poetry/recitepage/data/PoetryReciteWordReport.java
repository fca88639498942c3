/*
 * Holds one word's recitation result: its name, miss and mispronunciation flags, begin and end
 * ints, and a float score. Getters and setters read and write the fields directly, with no
 * validation, so begin and end are not checked against each other. toString lists all six fields
 * in declaration order.
 */
package com.vallenix.android.chinese.poetry.recitepage.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;

public final class PoetryReciteWordReport extends BaseData {
    /**
     * Stays null until it is set; getName can return null.
     */
    @Nullable
    private String name;
    private boolean miss;
    private boolean misPronounced;
    private int begin;
    private int end;
    private float score;

    public final boolean getMiss() {
        return miss;
    }

    public final boolean getMisPronounced() {
        return misPronounced;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final float getScore() {
        return score;
    }

    public final int getBegin() {
        return begin;
    }

    public final int getEnd() {
        return end;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setMiss(boolean miss) {
        this.miss = miss;
    }

    public final void setBegin(int begin) {
        this.begin = begin;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    public final void setMisPronounced(boolean misPronounced) {
        this.misPronounced = misPronounced;
    }

    @Override
    @NotNull
    public String toString() {
        // The chain stops after "score=", and appendAndToString receives the score and the closing
        // ')'.
        return
                StringBuilderFactory.appendAndToString(StringBuilderFactory.newBuilder("PoetryReciteWordReport(name=").append(name)
                        .append(", miss=").append(miss)
                        .append(", misPronounced=").append(misPronounced).append(", begin=")
                        .append(begin).append(", end=").append(end).append(", score="), score, ')');
    }
}
