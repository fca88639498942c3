/*
 * Holds a vertical text-choice question as a list of option texts plus the position of the correct
 * one in that list.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LiveVerticalTextChoiceQuestionContent extends QuestionContent {
    /**
     * 正确答案序号
     */
    @Nullable
    private Integer correctIndex;
    /**
     * 选项文字内容
     */
    @Nullable
    private List<String> optionTexts;

    /**
     * Boxed and may be null, so check it before unboxing or using it as an index into optionTexts;
     * unboxing null throws NullPointerException.
     */
    @Nullable
    public final Integer getCorrectIndex() {
        return this.correctIndex;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setCorrectIndex(@Nullable Integer correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

}
