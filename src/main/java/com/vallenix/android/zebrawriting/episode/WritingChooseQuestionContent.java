/*
 * Content of a writing question, extending QuestionContent. It holds a single correct index plus a
 * nullable list of correct indices for multiple choice, image, stroke and audio URLs, prompt text,
 * the options as OptionItem objects and a Position. Every field has a plain getter and setter and
 * nothing is derived or validated, so any link between the fields, such as indices pointing into
 * items, is left to the code that fills and reads them.
 */
package com.vallenix.android.zebrawriting.episode;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Not final, so subclasses can add further question fields.
 */
public class WritingChooseQuestionContent extends QuestionContent {

    /**
     * A primitive that defaults to 0 when unset, so 0 cannot be told apart from "not set"; nothing
     * here keeps it consistent with correctIndices.
     */
    private int correctIndex;
    /* 正确的选项列表，多选用 */
    @Nullable
    private List<Integer> correctIndices;
    /* 题目 image */
    @Nullable
    private String imageUrl;
    /* 描红图片 image */
    @Nullable
    private String strokesImageUrl;
    /* 描红数据zip URL */
    @Nullable
    private String strokesOrderZipUrl;
    /**
     * Nullable prompt text; it has no link to the URL fields.
     */
    @Nullable
    private String text;
    /* 每项options的item */
    @Nullable
    private List<OptionItem> items;
    /* 题干 audio */
    @Nullable
    private String audioUrl;
    /* 正确答案 audio */
    @Nullable
    private String correctAudioUrl;
    /**
     * Nullable answer audio URL, held apart from correctAudioUrl.
     */
    @Nullable
    private String answerAudioUrl;
    /**
     * Nullable answer image URL, held apart from imageUrl and strokesImageUrl.
     */
    @Nullable
    private String answerImageUrl;
    /**
     * Uses the same Position type that OptionItem uses for each option.
     */
    @Nullable
    private Position position;

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    public final void setCorrectIndex(final int correctIndex) {
        this.correctIndex = correctIndex;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return this.correctIndices;
    }

    public final void setCorrectIndices(@Nullable final List<Integer> correctIndices) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // this getter.
        this.correctIndices = correctIndices;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getStrokesImageUrl() {
        return this.strokesImageUrl;
    }

    public final void setStrokesImageUrl(@Nullable final String strokesImageUrl) {
        this.strokesImageUrl = strokesImageUrl;
    }

    @Nullable
    public final String getStrokesOrderZipUrl() {
        return this.strokesOrderZipUrl;
    }

    public final void setStrokesOrderZipUrl(@Nullable final String strokesOrderZipUrl) {
        this.strokesOrderZipUrl = strokesOrderZipUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public final List<OptionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<OptionItem> items) {
        // Keeps the caller's list reference, so the option list is shared with whoever passed it
        // in.
        this.items = items;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable final String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    @Nullable
    public final String getAnswerAudioUrl() {
        return this.answerAudioUrl;
    }

    public final void setAnswerAudioUrl(@Nullable final String answerAudioUrl) {
        this.answerAudioUrl = answerAudioUrl;
    }

    @Nullable
    public final String getAnswerImageUrl() {
        return this.answerImageUrl;
    }

    public final void setAnswerImageUrl(@Nullable final String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    @Nullable
    public final Position getPosition() {
        return this.position;
    }

    public final void setPosition(@Nullable final Position position) {
        this.position = position;
    }
}
