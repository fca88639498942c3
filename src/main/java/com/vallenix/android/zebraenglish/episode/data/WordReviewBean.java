/*
 * Carries one review question: a type and a display type, an optional id, a prompt image and text,
 * option texts with optional option indices, the correct index, an answer image and a correct
 * audio link. Fields are read and written through plain accessors with no checks; only
 * questionType gets a non-default starting value, from the constructor.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Review question data. It extends the tutor BaseData, not the zensazo one used by the other data
 * classes in this package.
 */
public final class WordReviewBean extends BaseData {

    /**
     * Set to -1 by the constructor, so a bean whose type was never set reads -1 rather than the
     * int default 0.
     */
    private int questionType;

    /**
     * Boxed so an absent id stays null; unboxing it into a long without a null check throws
     * NullPointerException.
     */
    @Nullable
    private Long questionId;

    @Nullable
    private String imageUrl;

    @Nullable
    private String text;

    @Nullable
    private List<String> optionTexts;

    /**
     * Boxed like questionId, so it may be null; nothing here ties its value to the size of
     * optionTexts.
     */
    @Nullable
    private Integer correctIndex;

    @Nullable
    private String answerImageUrl;

    @Nullable
    private String correctAudioUrl;

    /**
     * Stored apart from optionTexts; the class does not keep the two lists the same length.
     */
    @Nullable
    private List<Integer> optionIndices;

    /**
     * Unlike questionType, this int gets no constructor value and starts at 0.
     */
    private int questionDisPlayType;

    public WordReviewBean() {
        this.questionType = -1;
    }

    public final int getQuestionType() {
        return questionType;
    }

    public final void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    @Nullable
    public final Long getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(@Nullable Long questionId) {
        this.questionId = questionId;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final List<Integer> getOptionIndices() {
        return this.optionIndices;
    }

    public final void setOptionIndices(@Nullable List<Integer> optionIndices) {
        this.optionIndices = optionIndices;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    @Nullable
    public final Integer getCorrectIndex() {
        return correctIndex;
    }

    public final void setCorrectIndex(@Nullable Integer correctIndex) {
        this.correctIndex = correctIndex;
    }

    @Nullable
    public final String getAnswerImageUrl() {
        return answerImageUrl;
    }

    public final void setAnswerImageUrl(@Nullable String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return correctAudioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final int getQuestionDisPlayType() {
        return questionDisPlayType;
    }

    public final void setQuestionDisPlayType(int questionDisPlayType) {
        this.questionDisPlayType = questionDisPlayType;
    }

}
