/*
 * Holds one instrument performance result: a nullable score, a nullable recording URL and a flag
 * that, per the field's own comment, marks an attempt finished virtually without an answer. All
 * three fields are final and are set only by the constructor.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class S3Performer extends BaseData {

    /**
     * 器乐分数
     */
    @Nullable
    private final Double score;

    /**
     * 器乐演奏片段
     */
    @Nullable
    private final String instrumentRecordUrl;

    /**
     * 是否虚拟作答完成（未作答）
     */
    private final boolean virtualFinished;

    @Nullable
    public final Double getScore() {
        return this.score;
    }

    @Nullable
    public final String getInstrumentRecordUrl() {
        return this.instrumentRecordUrl;
    }

    public final boolean getVirtualFinished() {
        return this.virtualFinished;
    }

    /**
     * The parameters come in a different order from the fields: URL, then flag, then score.
     */
    public S3Performer(@Nullable String instrumentRecordUrl, boolean virtualFinished, @Nullable Double score) {
        super();
        this.instrumentRecordUrl = instrumentRecordUrl;
        this.virtualFinished = virtualFinished;
        this.score = score;
    }
}
