/*
 * Groups a quiz question's type and display type with three nullable sub-configs for the stem, the
 * options and the correct answer. The class is not final, so subclasses inherit these accessors.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public class QuizQuestionConfig extends BaseData {
    /**
     * This field and displayType are raw ints that default to 0, with no checks on what is stored.
     */
    private int type;

    private int displayType;

    /**
     * Each sub-config may be null, so callers must null-check before reading its display map.
     */
    @Nullable
    private QuizStemConfig stemConfig;

    @Nullable
    private QuizOptionConfig optionConfig;

    @Nullable
    private QuizCorrectAnswerConfig correctAnswerConfig;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Nullable
    public final QuizStemConfig getStemConfig() {
        return this.stemConfig;
    }

    public final void setStemConfig(@Nullable QuizStemConfig stemConfig) {
        this.stemConfig = stemConfig;
    }

    @Nullable
    public final QuizOptionConfig getOptionConfig() {
        return this.optionConfig;
    }

    public final void setOptionConfig(@Nullable QuizOptionConfig optionConfig) {
        this.optionConfig = optionConfig;
    }

    @Nullable
    public final QuizCorrectAnswerConfig getCorrectAnswerConfig() {
        return this.correctAnswerConfig;
    }

    public final void setCorrectAnswerConfig(@Nullable QuizCorrectAnswerConfig correctAnswerConfig) {
        this.correctAnswerConfig = correctAnswerConfig;
    }
}
