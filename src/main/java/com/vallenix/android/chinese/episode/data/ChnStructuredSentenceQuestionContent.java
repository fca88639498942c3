/*
 * Pairs a list of QuestionItem values with an image URL, both nullable and each reached through a
 * plain getter and setter. The setters store the given reference without copying, so later changes
 * the caller makes to the list are seen through getItems.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnStructuredSentenceQuestionContent extends QuestionContent {
    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private String imageUrl;

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<QuestionItem> items) {
        this.items = items;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
