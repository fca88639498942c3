/*
 * Immutable single word of a lyric, with an optional start time and end time, both Long.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LrcWordInfo extends BaseData {
    @Nullable
    private final Long startTime;
    @Nullable
    private final Long endTime;
    @NotNull
    private final String word;

    public LrcWordInfo(@Nullable Long startTime, @Nullable Long endTime, @NotNull String word) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.word = word;
    }

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final Long getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getWord() {
        return this.word;
    }
}
