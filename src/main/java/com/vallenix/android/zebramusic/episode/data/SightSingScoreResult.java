/*
 * Immutable result of one sight-singing attempt, made of a recording URL, a score and an int
 * recognize type, all set once by the constructor.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SightSingScoreResult extends BaseData {
    @Nullable
    private final String recordUrl;
    @Nullable
    private final Double score;
    /**
     * recognizeType is a primitive int with no named values here, so it always holds a number.
     * score, by contrast, is boxed and may be null.
     */
    private final int recognizeType;

    @Nullable
    public final String getRecordUrl() {
        return this.recordUrl;
    }

    @Nullable
    public final Double getScore() {
        return this.score;
    }

    public final int getRecognizeType() {
        return this.recognizeType;
    }

    public SightSingScoreResult(@Nullable String recordUrl, @Nullable Double score, int recognizeType) {
        this.recordUrl = recordUrl;
        this.score = score;
        this.recognizeType = recognizeType;
    }
}
