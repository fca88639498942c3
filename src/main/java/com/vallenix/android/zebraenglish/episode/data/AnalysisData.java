/*
 * Immutable pair of a nullable image URL and nullable rich text, set once through a constructor
 * and only read afterwards.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class AnalysisData extends BaseData {

    @Nullable
    private final String imageUrl;

    @Nullable
    private final RichText richText;

    /**
     * Passes mask 3, which is 1 | 2, so both bits are set and both fields end up null.
     */
    public AnalysisData() {
        this(null, null, 3, null);
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final RichText getRichText() {
        return this.richText;
    }

    public AnalysisData(@Nullable String imageUrl, @Nullable RichText richText) {
        this.imageUrl = imageUrl;
        this.richText = richText;
    }

    // Bit 1 of the mask defaults imageUrl to null, bit 2 defaults richText to null
    public AnalysisData(String imageUrl, RichText richText, int mask, DefaultConstructorMarker marker) {
        // The marker argument is unused; only the mask bits decide which arguments are replaced.
        this((mask & 1) != 0 ? null : imageUrl, (mask & 2) != 0 ? null : richText);
    }
}
