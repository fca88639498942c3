/*
 * Answer content for a writing item that carries two image URLs, a default one and a landscape
 * one.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WritingAnswerContent extends AnswerContent {
    /**
     * Both URLs start empty rather than null, and each setter rejects null at once through
     * checkNotNullParameter, so the getters never return null.
     */
    @NotNull
    private String imageUrl = "";
    @NotNull
    private String landscapeImageUrl = "";

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    @NotNull
    public final String getLandscapeImageUrl() {
        return this.landscapeImageUrl;
    }

    public final void setLandscapeImageUrl(@NotNull String landscapeImageUrl) {
        Intrinsics.checkNotNullParameter(landscapeImageUrl, "<set-?>");
        this.landscapeImageUrl = landscapeImageUrl;
    }
}
