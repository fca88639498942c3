/*
 * Concrete poetry-recitation message produced by the base class deserializer. It adds an optional
 * list of integer mask values and an optional list of per-word reports, both stored by reference
 * and null until set.
 */
package com.vallenix.android.zebraenglish.moment.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChinesePoetryReciteDownstreamMessage extends BaseChinesePoetryReciteDownstreamMessage {
    @Nullable
    private List<Integer> mask;

    @Nullable
    private List<PoetryReciteWordReport> wordReports;

    @Nullable
    public final List<Integer> getMask() {
        return this.mask;
    }

    @Nullable
    public final List<PoetryReciteWordReport> getWordReports() {
        return this.wordReports;
    }

    public final void setMask(@Nullable List<Integer> list) {
        this.mask = list;
    }

    public final void setWordReports(@Nullable List<PoetryReciteWordReport> list) {
        this.wordReports = list;
    }
}
