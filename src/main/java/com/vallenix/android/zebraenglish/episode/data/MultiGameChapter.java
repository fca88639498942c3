/*
 * Chapter that adds a game resource URL and a Quiz object. Both fields start null and change only
 * through their setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class MultiGameChapter extends Chapter {
    @Nullable
    private String gameResourceUrl;
    /**
     * 玩法内容配置
     */
    @Nullable
    private Quiz quiz;

    /**
     * Both getters return the stored values as they are; nothing here loads the URL or checks the
     * quiz.
     */
    @Nullable
    public final String getGameResourceUrl() {
        return this.gameResourceUrl;
    }

    @Nullable
    public final Quiz getQuiz() {
        return this.quiz;
    }

    public final void setGameResourceUrl(@Nullable String gameResourceUrl) {
        this.gameResourceUrl = gameResourceUrl;
    }

    public final void setQuiz(@Nullable Quiz quiz) {
        this.quiz = quiz;
    }

}
