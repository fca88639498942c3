/*
 * Represents one page of a dialog material: a single image URL and the ordered list of sentences
 * shown with it, both nullable and set only through the plain setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DialogPageContent extends BaseData {

    @Nullable
    private String imageUrl;

    @Nullable
    private List<DialogMaterialSentence> sentences;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<DialogMaterialSentence> getSentences() {
        return this.sentences;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public final void setSentences(@Nullable final List<DialogMaterialSentence> sentences) {
        this.sentences = sentences;
    }
}
