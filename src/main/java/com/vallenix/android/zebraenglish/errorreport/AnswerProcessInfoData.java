/*
 * Holds seven nullable Integer ids: subject, episode, mission, chapter type, quiz, question and
 * question type. The seven-argument constructor stores them as given. The masked constructor swaps
 * chosen arguments for 0 before delegating. The no-argument constructor routes through the masked
 * one, so every field of a default instance starts at 0. Subject and question type are final with
 * no setter, while the other five can be changed in place.
 */
package com.vallenix.android.zebraenglish.errorreport;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnswerProcessInfoData extends BaseData {
    /**
     * Final and without a setter, so only a constructor decides this value.
     */
    @org.jetbrains.annotations.Nullable
    private final Integer subject;

    /**
     * Mutable through setEpisodeId; mission, chapter type, quiz and question ids follow the same
     * pattern with their own setters.
     */
    @org.jetbrains.annotations.Nullable
    private Integer episodeId;

    @org.jetbrains.annotations.Nullable
    private Integer missionId;

    @org.jetbrains.annotations.Nullable
    private Integer chapterType;

    @org.jetbrains.annotations.Nullable
    private Integer quizId;

    @org.jetbrains.annotations.Nullable
    private Integer questionId;

    /**
     * Final like subject: fixed at construction, with no setter.
     */
    @org.jetbrains.annotations.Nullable
    private final Integer questionType;

    /**
     * Stores every argument unchanged, nulls included; no defaults are applied here.
     */
    public AnswerProcessInfoData(@org.jetbrains.annotations.Nullable Integer subject, @org.jetbrains.annotations.Nullable Integer episodeId, @org.jetbrains.annotations.Nullable Integer missionId, @org.jetbrains.annotations.Nullable Integer chapterType, @org.jetbrains.annotations.Nullable Integer quizId, @org.jetbrains.annotations.Nullable Integer questionId, @org.jetbrains.annotations.Nullable Integer questionType) {
        this.subject = subject;
        this.episodeId = episodeId;
        this.missionId = missionId;
        this.chapterType = chapterType;
        this.quizId = quizId;
        this.questionId = questionId;
        this.questionType = questionType;
    }

    // Each bit set in mask replaces the matching argument with 0
    public AnswerProcessInfoData(Integer subject, Integer episodeId, Integer missionId, Integer chapterType, Integer quizId, Integer questionId, Integer questionType, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order: 1 subject, 2 episodeId, 4 missionId, 8 chapterType, 16
        // quizId, 32 questionId, 64 questionType. For example, mask 6 (4 + 2) zeroes episodeId and
        // missionId and keeps the other five arguments as passed.
        this((mask & 1) != 0 ? Integer.valueOf(0) : subject, (mask & 2) != 0 ? Integer.valueOf(0) : episodeId, (mask & 4) != 0 ? Integer.valueOf(0) : missionId, (mask & 8) != 0 ? Integer.valueOf(0) : chapterType, (mask & 16) != 0 ? Integer.valueOf(0) : quizId, (mask & 32) != 0 ? Integer.valueOf(0) : questionId, (mask & 64) != 0 ? Integer.valueOf(0) : questionType);
    }

    public AnswerProcessInfoData() {
        // Mask 127 is binary 1111111, so all seven bits are set and each null here becomes Integer
        // 0. A default instance therefore returns 0 from every getter, not null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getChapterType() {
        return this.chapterType;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getMissionId() {
        return this.missionId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getQuestionId() {
        return this.questionId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getQuestionType() {
        return this.questionType;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getQuizId() {
        return this.quizId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getSubject() {
        return this.subject;
    }

    /**
     * Setters accept null, so a field that a default instance started at 0 can later be cleared to
     * null.
     */
    public final void setChapterType(@org.jetbrains.annotations.Nullable Integer chapterType) {
        this.chapterType = chapterType;
    }

    public final void setEpisodeId(@org.jetbrains.annotations.Nullable Integer episodeId) {
        this.episodeId = episodeId;
    }

    public final void setMissionId(@org.jetbrains.annotations.Nullable Integer missionId) {
        this.missionId = missionId;
    }

    public final void setQuestionId(@org.jetbrains.annotations.Nullable Integer questionId) {
        this.questionId = questionId;
    }

    public final void setQuizId(@org.jetbrains.annotations.Nullable Integer quizId) {
        this.quizId = quizId;
    }
}
