/*
 * Keyword question data: prompt text, image, audio and correct-answer audio URLs, an expression
 * dimension id and a list of CorrectAnswer entries. Everything is plain mutable storage, and
 * nothing here checks the answers against a response.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class KeywordsQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    /**
     * Declared with a wildcard, so setCorrectAnswers accepts a list typed with any subtype of
     * CorrectAnswer.
     */
    @Nullable
    private List<? extends CorrectAnswer> correctAnswers;
    @Nullable
    private String correctAudioUrl;
    /**
     * Plain int that stays 0 until set; no range check or lookup is applied here.
     */
    private int expressionDimensionId;
    @Nullable
    private String imageUrl;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        // Returns the same stored list viewed as List<CorrectAnswer>; the cast makes no copy, so
        // reads see the original elements.
        return (List<CorrectAnswer>) this.correctAnswers;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final int getExpressionDimensionId() {
        return this.expressionDimensionId;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectAnswers(@Nullable List<? extends CorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setExpressionDimensionId(int expressionDimensionId) {
        this.expressionDimensionId = expressionDimensionId;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
