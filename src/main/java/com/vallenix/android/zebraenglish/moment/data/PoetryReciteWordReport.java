/*
 * Holds the result for one word of a recited poem: its name, whether it was missed or
 * mispronounced, begin and end positions, and a float score. toString renders all six fields in a
 * fixed order.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;
import unnamed.StringUtil2;

public final class PoetryReciteWordReport extends BaseData {
    private int begin;
    private int end;

    private boolean misPronounced;
    private boolean miss;

    @Nullable
    private String name;

    private float score;

    public PoetryReciteWordReport() {
        super();
    }

    public final int getBegin() {
        return this.begin;
    }

    public final int getEnd() {
        return this.end;
    }

    public final boolean getMisPronounced() {
        return this.misPronounced;
    }

    public final boolean getMiss() {
        return this.miss;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final float getScore() {
        return this.score;
    }

    public final void setBegin(int begin) {
        this.begin = begin;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setMisPronounced(boolean misPronounced) {
        this.misPronounced = misPronounced;
    }

    public final void setMiss(boolean miss) {
        this.miss = miss;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    @Override
    @NotNull
    public String toString() {
        // For example, name "moon", miss false, misPronounced true, begin 2 and end 5 build
        // "PoetryReciteWordReport(name=moon, miss=false, misPronounced=true, begin=2, end=5,
        // score=". A null name appears as "null".
        StringBuilder builder = StringBuilderFactory.create("PoetryReciteWordReport(name=").append(this.name).append(", miss=").append(this.miss).append(", misPronounced=");
        builder.append(this.misPronounced);
        builder.append(", begin=");
        builder.append(this.begin);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", score=");
        // The score and the closing parenthesis go to StringUtil2.appendToBuilder, whose return
        // value becomes the result.
        return StringUtil2.appendToBuilder(builder, this.score, ')');
    }
}
