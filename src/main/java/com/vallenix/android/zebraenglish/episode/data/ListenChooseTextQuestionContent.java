/*
 * Holds a listen-and-choose-text question: option texts, prompt text, an image URL, an audio URL
 * and the index of the correct option. It overrides neither validation nor the download list, so
 * both come unchanged from QuestionContent.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ListenChooseTextQuestionContent extends QuestionContent {

    @Nullable
    private List<String> optionTexts;

    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    @Nullable
    private String audioUrl;

    /**
     * Defaults to 0 when never set; nothing in this class bounds it by the size of optionTexts.
     */
    private int correctIndex;

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

}
