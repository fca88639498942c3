/*
 * Choice question content that adds a nullable list of drag image option items, read and replaced
 * whole through its getter and setter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MusicDragQuestionContent extends ChoiceQuestionContent {
    @Nullable
    private List<DragImageOptionItem> items;

    @Nullable
    public final List<DragImageOptionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable List<DragImageOptionItem> items) {
        this.items = items;
    }

}
