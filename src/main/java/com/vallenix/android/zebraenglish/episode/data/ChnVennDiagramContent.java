/*
 * Venn-diagram content with a nullable audio URL, answer items and text. Items and text have
 * setters, while audioUrl has only a getter, so this class offers no way to change it.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnVennDiagramContent extends QuestionContent {
    @Nullable
    private String audioUrl;

    @Nullable
    private List<QuestionItem> items;

    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
