/*
 * Question content that adds an image, an audio clip, text and a list of correct answers to
 * QuestionContent. No setters exist here, so after plain construction all four getters return
 * null.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PicTextHintAnswerQuestionContent extends QuestionContent {

    @Nullable
    private String audioUrl;
    @Nullable
    private List<CorrectAnswer> correctAnswers;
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
        return this.correctAnswers;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
