/*
 * Mutable question content with four nullable strings: an audio URL, a separate correct-answer
 * audio URL, an image URL and text. Each has a plain getter and setter with no checks, so any of
 * them may be null when read.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class AIPracticeExpressionOpenQuestionContent extends QuestionContent {

    @Nullable
    private String audioUrl;

    /**
     * Independent of audioUrl; setting one never changes the other.
     */
    @Nullable
    private String correctAudioUrl;

    @Nullable
    private String imageUrl;

    @Nullable
    private String text;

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
    public final String getText() {
        return this.text;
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

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
