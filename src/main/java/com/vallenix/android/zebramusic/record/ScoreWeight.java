/*
 * Carries an identity string and three optional weights, for do-re-mi, intonation and rhythm;
 * SummaryMessage holds one of these as its weight. Each weight is a boxed Double, so a value that
 * was never set reads as null rather than 0.0. Callers must null-check a weight before unboxing it
 * or doing arithmetic with it.
 */
package com.vallenix.android.zebramusic.record;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ScoreWeight extends BaseData {

    @Nullable
    private Double doReMiWeight;

    @Nullable
    private String identity;

    @Nullable
    private Double intonationWeight;

    @Nullable
    private Double rhythmWeight;

    @Nullable
    public final Double getDoReMiWeight() {
        return this.doReMiWeight;
    }

    @Nullable
    public final String getIdentity() {
        return this.identity;
    }

    @Nullable
    public final Double getIntonationWeight() {
        return this.intonationWeight;
    }

    @Nullable
    public final Double getRhythmWeight() {
        return this.rhythmWeight;
    }

    public final void setDoReMiWeight(@Nullable Double doReMiWeight) {
        this.doReMiWeight = doReMiWeight;
    }

    public final void setIdentity(@Nullable String identity) {
        this.identity = identity;
    }

    public final void setIntonationWeight(@Nullable Double intonationWeight) {
        this.intonationWeight = intonationWeight;
    }

    public final void setRhythmWeight(@Nullable Double rhythmWeight) {
        this.rhythmWeight = rhythmWeight;
    }
}
