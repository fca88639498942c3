/*
 * Extends AbstractBaseQuestionReport with per-question answer details: an expression template
 * number, a chosen option index and lists of dimensions, image URLs and texts. Every member is a
 * plain getter or setter with no checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuestionReport extends AbstractBaseQuestionReport {
    /**
     * Raw int with no range check, and 0 until set.
     */
    private int expressionTemplate;

    /**
     * Defaults to 0, so an index that was never set reads the same as the first option.
     */
    private int optionIdx;

    /**
     * A list of strings here, while QuestionItem holds questionDimension as a single String.
     */
    @Nullable
    private List<String> questionDimension;

    @Nullable
    private List<String> questionItemImageUrls;

    @Nullable
    private List<String> textList;

    public final int getExpressionTemplate() {
        return this.expressionTemplate;
    }

    public final int getOptionIdx() {
        return this.optionIdx;
    }

    @Nullable
    public final List<String> getQuestionDimension() {
        return this.questionDimension;
    }

    @Nullable
    public final List<String> getQuestionItemImageUrls() {
        return this.questionItemImageUrls;
    }

    @Nullable
    public final List<String> getTextList() {
        return this.textList;
    }

    public final void setExpressionTemplate(int expressionTemplate) {
        this.expressionTemplate = expressionTemplate;
    }

    public final void setOptionIdx(int optionIdx) {
        this.optionIdx = optionIdx;
    }

    public final void setQuestionDimension(@Nullable List<String> questionDimension) {
        this.questionDimension = questionDimension;
    }

    public final void setQuestionItemImageUrls(@Nullable List<String> questionItemImageUrls) {
        this.questionItemImageUrls = questionItemImageUrls;
    }

    public final void setTextList(@Nullable List<String> textList) {
        this.textList = textList;
    }
}
