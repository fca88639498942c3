/*
 * Mutable bean for one word within a spoken sentence. It holds the word text, start and end times,
 * a double score and a separate float wordScore, three pronunciation flags, and a list of
 * PhoneReport results for the word's sounds. Nothing here ties the flags to the scores or checks
 * that startTime is not after endTime.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.vallenix.android.zebraenglish.record.data.PhoneReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WordRepeatReport extends BaseData {

    private long endTime;

    /**
     * excellentPronounced, mispronunciation and missed are independent booleans; this class does
     * not prevent more than one of them from being true.
     */
    private boolean excellentPronounced;

    private boolean mispronunciation;

    private boolean missed;

    /**
     * The wildcard field lets setPhones take a list of any PhoneReport subtype; getPhones casts it
     * back unchecked and returns the same list.
     */
    @Nullable
    private List<? extends PhoneReport> phones;

    private double score;

    private long startTime;

    @Nullable
    private String word;

    /**
     * Defaults to -1.0, unlike score, which defaults to 0, so reading it before setWordScore gives
     * -1.
     */
    private float wordScore = -1.0f;

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean getExcellentPronounced() {
        return this.excellentPronounced;
    }

    public final boolean getMispronunciation() {
        return this.mispronunciation;
    }

    public final boolean getMissed() {
        return this.missed;
    }

    @Nullable
    public final List<PhoneReport> getPhones() {
        return (List<PhoneReport>) this.phones;
    }

    public final double getScore() {
        return this.score;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final String getWord() {
        return this.word;
    }

    public final float getWordScore() {
        return this.wordScore;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setExcellentPronounced(boolean excellentPronounced) {
        this.excellentPronounced = excellentPronounced;
    }

    public final void setMispronunciation(boolean mispronunciation) {
        this.mispronunciation = mispronunciation;
    }

    public final void setMissed(boolean missed) {
        this.missed = missed;
    }

    public final void setPhones(@Nullable List<? extends PhoneReport> phones) {
        this.phones = phones;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setWord(@Nullable String word) {
        this.word = word;
    }

    public final void setWordScore(float wordScore) {
        this.wordScore = wordScore;
    }
}
