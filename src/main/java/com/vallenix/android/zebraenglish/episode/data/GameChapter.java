/*
 * Chapter subclass carrying one optional Quiz, which is null until setQuiz assigns it; there is no
 * other state.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class GameChapter extends Chapter {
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
