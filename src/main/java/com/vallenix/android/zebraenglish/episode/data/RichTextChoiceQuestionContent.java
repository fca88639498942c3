/*
 * Choice-question content that keeps its options as a nullable list of ChoiceOption. The list is
 * stored and returned by reference, without copying.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RichTextChoiceQuestionContent extends ChoiceQuestionContent {
    @Nullable
    private List<ChoiceOption> items;

    @Nullable
    public final List<ChoiceOption> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable List<ChoiceOption> items) {
        this.items = items;
    }
}
