/*
 * Groups QuestionItem objects under an optional name, with one separate descItem kept apart from
 * the items list. All three fields are nullable and set only through the plain setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuestionNode extends BaseData {
    @Nullable
    private String name;

    /**
     * A single QuestionItem held outside the items list, so code that walks items does not see it.
     */
    @Nullable
    private QuestionItem descItem;

    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final QuestionItem getDescItem() {
        return this.descItem;
    }

    public final void setDescItem(@Nullable QuestionItem descItem) {
        this.descItem = descItem;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
