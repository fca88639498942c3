/*
 * Holds a question's text, a list of QuestionItem values, a list of CorrectAnswer values, an image
 * URL and an int template number, each with a plain getter and setter. The setters keep the passed
 * reference and nothing is checked, so callers must test the four object fields for null.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.CorrectAnswer;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class KeywordsQaAS3Content extends QuestionContent {

    @Nullable
    private String text;
    @Nullable private List<QuestionItem> items;
    /**
     * Stored with a wildcard type. getCorrectAnswers hands back this same list, cast to
     * List<CorrectAnswer>, with no runtime check or copy.
     */
    @Nullable private List<? extends CorrectAnswer> correctAnswers;
    @Nullable private String imageUrl;
    /**
     * Not nullable, so it reads 0 until setExpressionTemplate is called.
     */
    private int expressionTemplate;

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<QuestionItem> items) {
        this.items = items;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        return (List<CorrectAnswer>)this.correctAnswers;
    }

    public final void setCorrectAnswers(@Nullable final List<? extends CorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final int getExpressionTemplate() {
        return this.expressionTemplate;
    }

    public final void setExpressionTemplate(final int expressionTemplate) {
        this.expressionTemplate = expressionTemplate;
    }
}
