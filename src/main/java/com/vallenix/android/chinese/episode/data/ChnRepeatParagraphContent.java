/*
 * Holds a question's text, an image URL, a list of QuestionItem values and an int template number,
 * each with a plain getter and setter that store values without checks or copies.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnRepeatParagraphContent extends QuestionContent {

    @Nullable
    private String text;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<QuestionItem> items;
    /**
     * Primitive int, so it cannot be null. An object whose setter was never called reports 0,
     * which a caller cannot tell apart from an explicit 0.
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
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<QuestionItem> items) {
        this.items = items;
    }

    public final int getExpressionTemplate() {
        return this.expressionTemplate;
    }

    public final void setExpressionTemplate(final int expressionTemplate) {
        this.expressionTemplate = expressionTemplate;
    }
}
