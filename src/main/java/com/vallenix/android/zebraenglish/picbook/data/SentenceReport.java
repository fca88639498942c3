/*
 * Mutable bean for one sentence's pronunciation result. It holds an overall score and star count,
 * the audio URL and request id, and a per-word breakdown as WordRepeatReport items. It has no
 * logic or checks, and each field starts as null or zero.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SentenceReport extends BaseData {

    @Nullable
    private String audioUrl;

    @Nullable
    private String requestId;

    /**
     * score is a double and starCount an int; nothing in this class derives one from the other.
     */
    private double score;

    private int starCount;

    /**
     * Null until set; the getter returns the stored list without copying it.
     */
    @Nullable
    private List<WordRepeatReport> wordReports;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final List<WordRepeatReport> getWordReports() {
        return this.wordReports;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setWordReports(@Nullable List<WordRepeatReport> wordReports) {
        this.wordReports = wordReports;
    }
}
