/*
 * Question data made of a single nullable list of QuestionItem entries, read and replaced through
 * one getter and setter pair.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CharacterLineQuestionContent extends QuestionContent {
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }
}
