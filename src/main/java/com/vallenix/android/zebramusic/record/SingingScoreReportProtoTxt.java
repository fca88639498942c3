/*
 * Holds a singing report with float component scores, an int star and a list of per-word reports.
 * Its presence inside SingingScoreDownstreamMessage is what marks that message as singing. That
 * message reads star and the word list through its ScoreResult getters, and its setStar writes
 * into star here. None of the float scores are combined in this class; they are stored exactly as
 * set.
 */
package com.vallenix.android.zebramusic.record;

import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SingingScoreReportProtoTxt extends BaseData {

    private float allWordsScore;

    private float intonationScore;

    private float keyWordsScore;

    private float rhythmScore;

    /**
     * Defaults to 0. That is also what the enclosing message returns for star when it has no
     * report, so a 0 star alone does not show whether a report exists.
     */
    private int star;

    private float volumeScore;

    /**
     * Returned directly as the enclosing message's word reports, so a null here appears as null
     * there too.
     */
    @Nullable
    private List<WordReport> wordReportProtoTxtList;

    public final float getAllWordsScore() {
        return this.allWordsScore;
    }

    public final float getIntonationScore() {
        return this.intonationScore;
    }

    public final float getKeyWordsScore() {
        return this.keyWordsScore;
    }

    public final float getRhythmScore() {
        return this.rhythmScore;
    }

    public final int getStar() {
        return this.star;
    }

    public final float getVolumeScore() {
        return this.volumeScore;
    }

    @Nullable
    public final List<WordReport> getWordReportProtoTxtList() {
        return this.wordReportProtoTxtList;
    }

    public final void setAllWordsScore(float allWordsScore) {
        this.allWordsScore = allWordsScore;
    }

    public final void setIntonationScore(float intonationScore) {
        this.intonationScore = intonationScore;
    }

    public final void setKeyWordsScore(float keyWordsScore) {
        this.keyWordsScore = keyWordsScore;
    }

    public final void setRhythmScore(float rhythmScore) {
        this.rhythmScore = rhythmScore;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setVolumeScore(float volumeScore) {
        this.volumeScore = volumeScore;
    }

    public final void setWordReportProtoTxtList(@Nullable List<WordReport> wordReportProtoTxtList) {
        this.wordReportProtoTxtList = wordReportProtoTxtList;
    }
}
