/*
 * Mutable holder for one page of a BridgeBook: an image URL and the BridgeBookSentence list shown
 * with it, each returned as stored and replaced by its setter, both null until set.
 */
package com.vallenix.android.zebraenglish.bridgebook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PageContent extends BaseData {
    @Nullable
    private String imageUrl;
    @Nullable
    private List<BridgeBookSentence> sentences;

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final List<BridgeBookSentence> getSentences() {
        return sentences;
    }

    public final void setImageUrl(@Nullable String value) {
        imageUrl = value;
    }

    public final void setSentences(@Nullable List<BridgeBookSentence> value) {
        sentences = value;
    }
}
