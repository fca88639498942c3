/*
 * Describes one template video: a type code, a video URL, a cover image URL and size, and a
 * duration in milliseconds. Each value is nullable, so an absent value stays null. Values come in
 * through the six-argument constructor and can be replaced later through setters that accept null
 * without checks. The TEMPLATE_* constants list type codes 1 to 3, and tempVideoType is not
 * checked against them.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TemplateResourceTmpVideo extends BaseData {

    @NotNull
    public static final TemplateResourceTmpVideoCompanion Companion = new TemplateResourceTmpVideoCompanion(null);

    public static final int TEMPLATE_SINGLE_VIDEO = 1;

    public static final int TEMPLATE_TOGETHER_HALF = 2;

    public static final int TEMPLATE_TOGETHER_DEMO = 3;

    public static final class TemplateResourceTmpVideoCompanion {
        public TemplateResourceTmpVideoCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Boxed Integer, so a missing type is null rather than 0. Callers that unbox it must check for
     * null first or get a NullPointerException.
     */
    @Nullable
    private Integer tempVideoType;

    @Nullable
    private String videoUrl;

    @Nullable
    private String coverImageUrl;

    /**
     * Width and height are separate nullable values, and either can be null while the other is
     * set. Code that computes an aspect ratio from them has to check both, and check for zero.
     */
    @Nullable
    private Integer coverImageWidth;

    @Nullable
    private Integer coverImageHeight;

    /**
     * Boxed Long, so an unknown duration is null rather than 0.
     */
    @Nullable
    private Long durationInMillis;

    @Nullable
    public final Integer getTempVideoType() {
        return this.tempVideoType;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    @Nullable
    public final Integer getCoverImageWidth() {
        return this.coverImageWidth;
    }

    @Nullable
    public final Integer getCoverImageHeight() {
        return this.coverImageHeight;
    }

    @Nullable
    public final Long getDurationInMillis() {
        return this.durationInMillis;
    }

    public final void setTempVideoType(@Nullable Integer tempVideoType) {
        this.tempVideoType = tempVideoType;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setCoverImageUrl(@Nullable String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public final void setCoverImageWidth(@Nullable Integer coverImageWidth) {
        this.coverImageWidth = coverImageWidth;
    }

    public final void setCoverImageHeight(@Nullable Integer coverImageHeight) {
        this.coverImageHeight = coverImageHeight;
    }

    public final void setDurationInMillis(@Nullable Long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    /**
     * Stores each argument exactly as given, with no checks or defaults, so passing null for any
     * argument leaves that field null.
     */
    public TemplateResourceTmpVideo(@Nullable Integer tempVideoType, @Nullable String videoUrl, @Nullable String coverImageUrl, @Nullable Integer coverImageWidth, @Nullable Integer coverImageHeight, @Nullable Long durationInMillis) {
        this.tempVideoType = tempVideoType;
        this.videoUrl = videoUrl;
        this.coverImageUrl = coverImageUrl;
        this.coverImageWidth = coverImageWidth;
        this.coverImageHeight = coverImageHeight;
        this.durationInMillis = durationInMillis;
    }
}
