/*
 * Holds the questions of one letter chapter as a nullable list, adding it to what the Chapter base
 * type carries.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LetterChapter extends Chapter {

    @Nullable
    private List<Question> questions;

    public LetterChapter() {
    }

    @Nullable
    public final List<Question> getQuestions() {
        return this.questions;
    }

    /**
     * Stores the given list reference as is; passing null clears the questions.
     */
    public final void setQuestions(@Nullable List<Question> questions) {
        this.questions = questions;
    }

}
