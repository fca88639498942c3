/*
 * Question content with an image url, some text and a nullable list of QuestionItem entries. Every
 * field is null until it is assigned.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChoiceByReadGlypImageContent extends QuestionContent {
    @Nullable
    private String imageUrl;
    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private String text;

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return items;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    /**
     * items is the only field with a setter here; imageUrl and text have only getters in this
     * class.
     */
    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }
}
