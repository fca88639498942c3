/*
 * Wraps a single nullable after-completion image URL with a getter and a setter. V3MusicSnippet
 * keeps a list of these objects.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SelectedOption extends BaseData {
    @Nullable
    private String afterCompletionImageUrl;

    @Nullable
    public final String getAfterCompletionImageUrl() {
        return this.afterCompletionImageUrl;
    }

    public final void setAfterCompletionImageUrl(@Nullable String afterCompletionImageUrl) {
        this.afterCompletionImageUrl = afterCompletionImageUrl;
    }
}
