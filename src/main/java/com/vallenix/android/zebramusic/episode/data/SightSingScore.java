/*
 * Immutable wrapper around a nullable list of SightSingScoreResult entries. The constructor stores
 * the list reference it receives, and the getter returns that same reference.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SightSingScore extends BaseData {

    @Nullable
    private final List<SightSingScoreResult> scoreResults;

    @Nullable
    public final List<SightSingScoreResult> getScoreResults() {
        return this.scoreResults;
    }

    public SightSingScore(@Nullable List<SightSingScoreResult> scoreResults) {
        super();
        this.scoreResults = scoreResults;
    }
}
