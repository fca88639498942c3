/*
 * Holds the result of one quiz attempt: a session id, a report id, user and quiz ids, speak times,
 * a star count, the per-question reports and the resource URLs. Members are plain accessors, and
 * id has a getter but no setter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuizReport extends BaseData {
    @Nullable
    private String chapterSessionId;

    /**
     * Read-only in this class; it keeps whatever value it holds, 0 by default.
     */
    private long id;

    private int speakTimes;

    private int starCount;

    /**
     * An int, while id and quizId are longs, so it cannot hold ids above Integer.MAX_VALUE.
     */
    private int userId;

    private long quizId;

    /**
     * One QuestionReport per answered question. The list is stored as given, with no copy or null
     * check.
     */
    @Nullable
    private List<QuestionReport> questionReports;

    @Nullable
    private List<String> resourceUrls;

    @Nullable
    public final String getChapterSessionId() {
        return this.chapterSessionId;
    }

    public final void setChapterSessionId(@Nullable String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final List<QuestionReport> getQuestionReports() {
        return this.questionReports;
    }

    public final void setQuestionReports(@Nullable List<QuestionReport> questionReports) {
        this.questionReports = questionReports;
    }

    public final long getQuizId() {
        return this.quizId;
    }

    public final void setQuizId(long quizId) {
        this.quizId = quizId;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    public final void setResourceUrls(@Nullable List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public final int getSpeakTimes() {
        return this.speakTimes;
    }

    public final void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
