/*
 * Immutable pair holding the score and the star count for one sung answer. Both are boxed and
 * nullable, so either can be missing and must be checked before it is unboxed.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class MusicHiSingResult extends BaseData {
    /**
     * 本次作答得分
     */
    @Nullable
    private final Float score;
    /**
     * 本次作答应获得星星数量
     */
    @Nullable
    private final Integer star;

    public MusicHiSingResult(@Nullable Float score, @Nullable Integer star) {
        this.score = score;
        this.star = star;
    }

    @Nullable
    public final Float getScore() {
        return this.score;
    }

    @Nullable
    public final Integer getStar() {
        return this.star;
    }
}
