/*
 * A QuestionContent for a picture-and-answer question, with a text, image, audio and answer image,
 * plus a list of CorrectAnswer. getUrlsToDownload combines the three content URLs with two URLs
 * from each correct answer.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class ReadPicAndAnswerQuestionContent extends QuestionContent {
    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    @Nullable
    private String audioUrl;

    @Nullable
    private String answerImageUrl;

    /**
     * Declared with a wildcard so setCorrectAnswers accepts a list of any CorrectAnswer subtype.
     */
    @Nullable
    private List<? extends CorrectAnswer> correctAnswers;

    @Nullable
    public final String getAnswerImageUrl() {
        return this.answerImageUrl;
    }

    public final void setAnswerImageUrl(@Nullable String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        // Returns the same list, cast to List<CorrectAnswer>. The cast is not checked at runtime.
        return (List<CorrectAnswer>) this.correctAnswers;
    }

    public final void setCorrectAnswers(@Nullable List<? extends CorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Override // QuestionContent
    @NotNull
    public List<String> getUrlsToDownload() {
        // imageUrl, audioUrl and answerImageUrl come first, nulls included.
        ArrayList urls = CollectionUtils3.arrayListOf(new String[]{this.imageUrl, this.audioUrl, this.answerImageUrl});
        List<? extends CorrectAnswer> list = this.correctAnswers;
        // A null list adds nothing, so the result has only the three fixed entries.
        if (list != null) {
            // Each answer appends its audio URL, then its dialog audio URL. Example: two answers
            // give 3 + 4 = 7 entries, in answer order, with nulls included.
            for (CorrectAnswer correctAnswer : list) {
                urls.add(correctAnswer.getAudioUrl());
                urls.add(correctAnswer.getDialogAudioUrl());
            }
        }
        return urls;
    }
}
