/*
 * Extends QuestionContent with a prompt image and text, option texts, an answer image and a
 * correct audio link, each a nullable field behind a plain accessor pair.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WordReviewContent extends QuestionContent {

    /**
     * imageUrl and answerImageUrl are separate fields; neither is used as a fallback for the
     * other.
     */
    @Nullable
    private String imageUrl;

    @Nullable
    private String text;

    /**
     * The list passed to the setter is stored as is and the getter returns that same object, so
     * edits on either side are shared.
     */
    @Nullable
    private List<String> optionTexts;

    @Nullable
    private String answerImageUrl;

    @Nullable
    private String correctAudioUrl;

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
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
        return optionTexts;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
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

}
