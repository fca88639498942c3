/*
 * Pairs a start time with a nullable list of highlight ranges, both stored unchanged.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpellingWord extends BaseData {
    @Nullable
    private List<? extends Range> highlightRanges;
    private long startTime;

    /**
     * Casts the stored wildcard list to List<Range> unchecked, so treat it as read-only: adding a
     * plain Range to a list that really holds a Range subtype would mix types.
     */
    @Nullable
    public final List<Range> getHighlightRanges() {
        return (List<Range>) this.highlightRanges;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setHighlightRanges(@Nullable List<? extends Range> highlightRanges) {
        this.highlightRanges = highlightRanges;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
