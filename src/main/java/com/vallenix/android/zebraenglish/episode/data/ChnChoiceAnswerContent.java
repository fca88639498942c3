/*
 * Mutable choice-question content: audio and correct-answer audio URLs, an image URL, text, answer
 * items and underDots ranges. Every field is nullable and starts null, and each setter stores its
 * argument without checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChoiceAnswerContent extends QuestionContent {

    @Nullable
    private String audioUrl;

    @Nullable
    private String correctAudioUrl;

    @Nullable
    private String imageUrl;

    /**
     * The items list is stored by reference, so later changes the caller makes to it show through
     * getItems.
     */
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    private String text;

    /**
     * Held with a wildcard so a list of any Range subtype can be set; getUnderDots returns that
     * same list cast to List<Range>, not a copy.
     */
    @Nullable
    private List<? extends Range> underDots;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final List<Range> getUnderDots() {
        return (List<Range>) this.underDots;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setUnderDots(@Nullable List<? extends Range> underDots) {
        this.underDots = underDots;
    }
}
