/*
 * Groups the detailed scores of one result: fluency, intonation and pronunciation scores, a
 * repeat-read count, a star and word reports. ScoreDownstreamMessage reads its star, word reports
 * and count in preference to its own flat fields, and writes its star through setStar.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScoreReport extends BaseData {

    private double fluencyScore;
    private double intonationScore;
    private double pronunciationScore;
    /**
     * No setter is declared for it; when nothing fills it, ScoreDownstreamMessage reports 0 as the
     * repeat-read count.
     */
    private int repeatReadCount;
    private int star;
    private List<WordReport> wordReports;

    public final double getFluencyScore() {
        return this.fluencyScore;
    }

    public final double getIntonationScore() {
        return this.intonationScore;
    }

    public final double getPronunciationScore() {
        return this.pronunciationScore;
    }

    public final int getRepeatReadCount() {
        return this.repeatReadCount;
    }

    public final int getStar() {
        return this.star;
    }

    @Nullable
    public final List<WordReport> getWordReports() {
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

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setWordReports(@Nullable List<WordReport> wordReports) {
        this.wordReports = wordReports;
    }
}
