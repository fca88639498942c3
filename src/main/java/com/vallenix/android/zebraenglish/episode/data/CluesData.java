/*
 * Immutable clue record with a required clue type string and an optional rich text and image url,
 * all fixed at construction.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CluesData extends BaseData {
    @NotNull
    private final String clueType;
    @Nullable
    private final String imageClueUrl;
    @Nullable
    private final RichText richTextItems;

    public CluesData(@NotNull String clueType, @Nullable RichText richTextItems, @Nullable String imageClueUrl) {
        this.clueType = clueType;
        this.richTextItems = richTextItems;
        this.imageClueUrl = imageClueUrl;
    }

    @NotNull
    public final String getClueType() {
        return clueType;
    }

    @Nullable
    public final String getImageClueUrl() {
        return imageClueUrl;
    }

    @Nullable
    public final RichText getRichTextItems() {
        return richTextItems;
    }

    /**
     * clueType is always passed through. Mask bit 2 clears richTextItems, bit 4 clears
     * imageClueUrl, and bit 1 has no effect. Example: mask 6 keeps clueType and sets both optional
     * fields to null.
     */
    public CluesData(String clueType, RichText richTextItems, String imageClueUrl, int mask, DefaultConstructorMarker marker) {
        this(clueType, (mask & 2) != 0 ? null : richTextItems, (mask & 4) != 0 ? null : imageClueUrl);
    }
}
