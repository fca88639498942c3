/*
 * Describes one answer option as an image URL, a correctness marker and the image's width and
 * height, all boxed and nullable. The correctness marker and URL can be replaced through setters,
 * while the width and height are fixed at construction. The no-argument and mask constructors both
 * end in the four-argument constructor.
 */
package com.vallenix.android.zebraart.episode.painting.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionItem extends BaseData {
    /**
     * Mutable through setCorrect, unlike the image dimensions.
     */
    @Nullable
    private Integer correct;
    @Nullable
    private final Integer imageHeight;
    @Nullable
    private String imageUrl;
    @Nullable
    private final Integer imageWidth;

    // Default-argument constructor: set bits in defaultsMask select the parameters that take their defaults.
    public OptionItem(String imageUrl, Integer correct, Integer imageWidth, Integer imageHeight, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit, from 1 to 8, replaces one argument in order with null. Because every
        // default is null, a set bit always clears that field. For example, mask 6 keeps imageUrl
        // and imageHeight but nulls correct and imageWidth.
        this((defaultsMask & 1) != 0 ? null : imageUrl, (defaultsMask & 2) != 0 ? null : correct, (defaultsMask & 4) != 0 ? null : imageWidth,
                (defaultsMask & 8) != 0 ? null : imageHeight);
    }

    @Nullable
    public final Integer getCorrect() {
        return this.correct;
    }

    @Nullable
    public final Integer getImageHeight() {
        return this.imageHeight;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final Integer getImageWidth() {
        return this.imageWidth;
    }

    public final void setCorrect(@Nullable Integer correct) {
        this.correct = correct;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public OptionItem(@Nullable String imageUrl, @Nullable Integer correct, @Nullable Integer imageWidth, @Nullable Integer imageHeight) {
        this.imageUrl = imageUrl;
        this.correct = correct;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public OptionItem() {
        // Mask 15 sets all four bits (1|2|4|8), so every field starts as null. The null marker is
        // never read.
        this(null, null, null, null, 15, null);
    }
}
