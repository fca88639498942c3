/*
 * Mutable per-word assessment record: position (begin, end, sentenceIndex), name, several score
 * values, pronunciation flags and an optional list of phone-level reports. Each accessor reads or
 * writes one field with no validation or cross-field logic, so misPronounced and misPronunciation,
 * or score, wordScore and gop, stay independent and no setter updates another field.
 */
package com.vallenix.android.zebraenglish.record.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WordReport extends BaseData {

    private int begin;

    private int end;

    private boolean excellentPronounced;

    private float gop;

    private boolean misPronounced;

    private boolean misPronunciation;

    private boolean miss;

    @Nullable
    private String name;

    @Nullable
    private List<? extends PhoneReport> phones;

    private double score;

    private int sentenceIndex;

    private float wordScore;

    @Nullable
    private Float wordScoreNormalized;

    /**
     * Both word score fields start at -1 rather than 0, so a report whose scores were never set
     * reads -1, while the other numbers default to 0 and the flags to false.
     */
    public WordReport() {
        wordScore = -1.0F;
        wordScoreNormalized = -1.0F;
    }

    public final int getBegin() {
        return begin;
    };

    public final int getEnd() {
        return end;
    }

    public final boolean getExcellentPronounced() {
        return excellentPronounced;
    }

    public final float getGop() {
        return gop;
    }

    public final boolean getMisPronounced() {
        return misPronounced;
    }

    public final boolean getMisPronunciation() {
        return misPronunciation;
    }

    public final boolean getMiss() {
        return miss;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final List<PhoneReport> getPhones() {
        // Returns the stored list itself, not a copy, viewed as List<PhoneReport> through an
        // unchecked cast of the wildcard type that setPhones accepts.
        return (List<PhoneReport>) this.phones;
    }

    public final double getScore() {
        return score;
    }

    public final int getSentenceIndex() {
        return sentenceIndex;
    }

    public final float getWordScore() {
        return wordScore;
    }

    @Nullable
    public final Float getWordScoreNormalized() {
        return wordScoreNormalized;
    }

    public final void setBegin(int value) {
        begin = value;
    }

    public final void setEnd(int value) {
        end = value;
    }

    public final void setExcellentPronounced(boolean value) {
        excellentPronounced = value;
    }

    public final void setGop(float value) {
        gop = value;
    }

    public final void setMisPronounced(boolean value) {
        misPronounced = value;
    }

    public final void setMisPronunciation(boolean value) {
        misPronunciation = value;
    }

    public final void setMiss(boolean value) {
        miss = value;
    }

    public final void setName(@Nullable String value) {
        name = value;
    }

    public final void setPhones(@Nullable List<? extends PhoneReport> value) {
        phones = value;
    }

    public final void setScore(double value) {
        score = value;
    }

    public final void setSentenceIndex(int value) {
        sentenceIndex = value;
    }

    public final void setWordScore(float value) {
        wordScore = value;
    }

    /**
     * Accepts null, so after this call getWordScoreNormalized may return null instead of the -1
     * set by the constructor.
     */
    public final void setWordScoreNormalized(@Nullable Float value) {
        wordScoreNormalized = value;
    }
}
