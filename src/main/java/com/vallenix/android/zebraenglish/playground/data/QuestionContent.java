/*
 * Groups the three parts of a question: a QuestionItem, a list of OptionItem entries and a
 * CorrectAnswerItem. Each part is nullable, starts null and is set on its own with no cross-check.
 * The options list is stored by reference without a copy, and nothing here ties the correct answer
 * to any entry in options.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 问题内容
 */
public final class QuestionContent extends BaseData {
    @Nullable
    private QuestionItem question;
    @Nullable
    private List<OptionItem> options;
    @Nullable
    private CorrectAnswerItem correctAnswer;

    @Nullable
    public final QuestionItem getQuestion() {
        return question;
    }

    public final void setQuestion(@Nullable QuestionItem questionItem) {
        question = questionItem;
    }

    @Nullable
    public final List<OptionItem> getOptions() {
        return options;
    }

    public final void setOptions(@Nullable List<OptionItem> options) {
        this.options = options;
    }

    @Nullable
    public final CorrectAnswerItem getCorrectAnswer() {
        return correctAnswer;
    }

    public final void setCorrectAnswer(@Nullable CorrectAnswerItem correctAnswerItem) {
        correctAnswer = correctAnswerItem;
    }
}
