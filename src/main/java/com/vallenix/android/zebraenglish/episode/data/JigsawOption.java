/*
 * One selectable jigsaw piece with an optional audio URL and image URL.
 * JigsawQuestionContent.getUrlsToDownload reads both for every option, audio first, and passes
 * null values on as they are.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class JigsawOption extends BaseData {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
