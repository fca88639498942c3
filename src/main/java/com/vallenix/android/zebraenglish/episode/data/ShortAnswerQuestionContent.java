/*
 * Question content that pairs a prompt text with a list of accepted answers and an int index into
 * that list.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortAnswerQuestionContent extends QuestionContent {
    @Nullable
    private List<ShortAnswerCorrectAnswer> correctAnswers;
    /**
     * Defaults to 0 and is not checked against the size of correctAnswers, so a reader must bound
     * it. With a null or empty list, even index 0 has no entry.
     */
    private int correctIndex;
    @Nullable
    private String text;

    @Nullable
    public final List<ShortAnswerCorrectAnswer> getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override // com.vallenix.android.zebraenglish.episode.data.QuestionContent
    @NotNull
    public List<String> getUrlsToDownload() {
        // Always returns a new, empty list, so this content requests no downloads. The audio links
        // inside its answer entries are not listed here.
        return new ArrayList<>(2);
    }

    public final void setCorrectAnswers(@Nullable List<ShortAnswerCorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
