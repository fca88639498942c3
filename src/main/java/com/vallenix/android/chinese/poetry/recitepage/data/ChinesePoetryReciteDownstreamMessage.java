/*
 * Concrete recite message for type 3. It carries per-word reports and a list of mask integers.
 * Either list is null until it is set, and each setter stores the reference it is given.
 */
package com.vallenix.android.chinese.poetry.recitepage.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChinesePoetryReciteDownstreamMessage extends BaseChinesePoetryReciteDownstreamMessage {
    @Nullable
    private List<PoetryReciteWordReport> wordReports;
    @Nullable
    private List<Integer> mask;

    @Nullable
    public final List<Integer> getMask() {
        return mask;
    }

    @Nullable
    public final List<PoetryReciteWordReport> getWordReports() {
        return wordReports;
    }

    public final void setMask(@Nullable List<Integer> mask) {
        this.mask = mask;
    }

    public final void setWordReports(@Nullable List<PoetryReciteWordReport> wordReports) {
        this.wordReports = wordReports;
    }
}
