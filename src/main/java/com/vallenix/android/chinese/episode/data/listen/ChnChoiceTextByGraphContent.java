/*
 * Listening question content that adds an image URL and a list of question items to the inherited
 * audio URL, text and correct index. It has plain nullable accessors and does not override
 * isValid.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChoiceTextByGraphContent extends ChineseListenQuestionContent {
    @Nullable
    private String imageUrl;
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }
}
