/*
 * Holds one page's repeat report: word-level and sentence-level report lists, an audio URL, a
 * request id, a double score and a star count. Each accessor only stores or returns its field,
 * with no range check, so score and starCount accept any value and start at 0. Lists are returned
 * as the stored references. The class is not final, but its accessors are, so a subclass cannot
 * change how they behave.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PageRepeatReport extends BaseData {
   @Nullable
    private List<WordRepeatReport> wordReports;
   @Nullable
    private List<SentenceReport> sentenceReports;
   @Nullable
    private String audioUrl;
   @Nullable
    private String requestId;
    private double score;
    private int starCount;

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

   @Nullable
    public final List<SentenceReport> getSentenceReports() {
        return this.sentenceReports;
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

    public final void setSentenceReports(@Nullable List<SentenceReport> sentenceReports) {
        this.sentenceReports = sentenceReports;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setWordReports(@Nullable List<WordRepeatReport> wordReports) {
        this.wordReports = wordReports;
    }
}
