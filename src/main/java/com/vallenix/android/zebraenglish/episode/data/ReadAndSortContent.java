/*
 * A QuestionContent that holds a nullable list of QuestionItem for a read-and-sort question. It
 * does not override getUrlsToDownload.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReadAndSortContent extends QuestionContent {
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
