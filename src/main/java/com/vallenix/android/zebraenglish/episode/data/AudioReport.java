/*
 * Mutable speech-scoring result: an overall score, fluency, intonation and pronunciation scores,
 * and an optional list of per-word reports.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.picbook.data.WordRepeatReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AudioReport extends BaseData {

    /**
     * All four scores are doubles with no range check, so any value, including a negative one or
     * NaN, is kept as given.
     */
    private double fluencyScore;
    private double intonationScore;
    private double pronunciationScore;
    /**
     * Stored as given, not computed from the three part scores; like them it is 0.0 until set.
     */
    private double score;
    /**
     * Null until set, and setWordReports accepts null to clear it again.
     */
    @Nullable
    private List<WordRepeatReport> wordReports;

    public final double getFluencyScore() {
        return this.fluencyScore;
    }

    public final double getIntonationScore() {
        return this.intonationScore;
    }

    public final double getPronunciationScore() {
        return this.pronunciationScore;
    }

    public final double getScore() {
        return this.score;
    }

    @Nullable
    public final List<WordRepeatReport> getWordReports() {
        return this.wordReports;
    }

    public final void setFluencyScore(double fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public final void setIntonationScore(double intonationScore) {
        this.intonationScore = intonationScore;
    }

    public final void setPronunciationScore(double pronunciationScore) {
        this.pronunciationScore = pronunciationScore;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setWordReports(@Nullable List<WordRepeatReport> wordReports) {
        this.wordReports = wordReports;
    }
}
