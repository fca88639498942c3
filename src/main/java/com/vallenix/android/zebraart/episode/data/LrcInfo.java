/*
 * Immutable lyric line with an optional start time and end time, both Long, and the lyric text.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LrcInfo extends BaseData {
    @Nullable
    private final Long startTime;
    @Nullable
    private final Long endTime;
    @NotNull
    private final String lyric;

    public LrcInfo(@Nullable Long startTime, @Nullable Long endTime, @NotNull String lyric) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.lyric = lyric;
    }

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final String getLyric() {
        return this.lyric;
    }

    @Nullable
    public final Long getStartTime() {
        return this.startTime;
    }
}
