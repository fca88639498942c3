/*
 * A Chapter subclass that carries one nullable Quiz, set and read through a plain setter and
 * getter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public class QuizChapter extends Chapter {
    @Nullable
    private Quiz quiz;

    @Nullable
    public final Quiz getQuiz() {
        return this.quiz;
    }

    public final void setQuiz(@Nullable Quiz quiz) {
        this.quiz = quiz;
    }
}
