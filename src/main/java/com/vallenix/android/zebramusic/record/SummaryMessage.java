/*
 * Holds a score breakdown: an overall score, do-re-mi, intonation, rhythm and sing-duration
 * scores, a hasIntonation flag, a star and an optional ScoreWeight. The weight's three fields line
 * up by name with three of these components. Nothing here combines the components with the
 * weights; each value is kept exactly as set.
 */
package com.vallenix.android.zebramusic.record;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SummaryMessage extends BaseData {

    private double doReMiScore;

    /**
     * Defaults to false, and intonationScore keeps its own value whatever this flag says.
     */
    private boolean hasIntonation;

    private double intonationScore;

    private double rhythmScore;

    private double score;

    private double singDurationScore;

    /**
     * Starts at -1 rather than the 0 default of the other numeric fields, so a reader can tell an
     * unset star from a star of 0.
     */
    private int star = -1;

    /**
     * Stays null until set, so callers must null-check it before reading any weights.
     */
    @Nullable
    private ScoreWeight weight;

    public final double getDoReMiScore() {
        return this.doReMiScore;
    }

    public final boolean getHasIntonation() {
        return this.hasIntonation;
    }

    public final double getIntonationScore() {
        return this.intonationScore;
    }

    public final double getRhythmScore() {
        return this.rhythmScore;
    }

    public final double getScore() {
        return this.score;
    }

    public final double getSingDurationScore() {
        return this.singDurationScore;
    }

    public final int getStar() {
        return this.star;
    }

    @Nullable
    public final ScoreWeight getWeight() {
        return this.weight;
    }

    public final void setDoReMiScore(double doReMiScore) {
        this.doReMiScore = doReMiScore;
    }

    public final void setHasIntonation(boolean hasIntonation) {
        this.hasIntonation = hasIntonation;
    }

    public final void setIntonationScore(double intonationScore) {
        this.intonationScore = intonationScore;
    }

    public final void setRhythmScore(double rhythmScore) {
        this.rhythmScore = rhythmScore;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setSingDurationScore(double singDurationScore) {
        this.singDurationScore = singDurationScore;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setWeight(@Nullable ScoreWeight weight) {
        this.weight = weight;
    }
}
