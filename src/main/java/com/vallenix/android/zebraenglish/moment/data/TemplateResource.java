/*
 * Holds a template's media addresses as plain mutable properties: cover and video URL pairs for
 * the single, together-demo and together-half variants, a music audio URL, an optional AI question
 * resource URL, and optional TemplateResourceTmpVideo records for the same three variants. Nothing
 * is computed, and every getter returns its field as stored. The non-null String properties start
 * empty and their setters reject null, while the nullable ones start null and accept it. Readers
 * therefore test the nullable ones for null and the others for emptiness.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateResource extends BaseData {

    @NotNull
    private String singleCoverUrl = "";

    @NotNull
    private String singleVideoUrl = "";

    @NotNull
    private String togetherDemoCoverUrl = "";

    @NotNull
    private String togetherDemoVideoUrl = "";

    @NotNull
    private String togetherHalfCoverUrl = "";

    @NotNull
    private String togetherHalfVideoUrl = "";

    @NotNull
    private String musicAudioUrl = "";

    /**
     * Stays null when no detailed record is supplied. Unlike the URL strings above, these three
     * record fields and aiQuestionResourceUrl have no empty default.
     */
    @Nullable
    private TemplateResourceTmpVideo singleTmpVideoVO;

    @Nullable
    private TemplateResourceTmpVideo togetherDemoTmpVideoVO;

    @Nullable
    private TemplateResourceTmpVideo togetherHalfTmpVideoVO;

    @Nullable
    private String aiQuestionResourceUrl;

    @NotNull
    public final String getSingleCoverUrl() {
        return this.singleCoverUrl;
    }

    public final void setSingleCoverUrl(@NotNull String singleCoverUrl) {
        // checkNotNullParameter throws a NullPointerException for a null argument before the field
        // is touched, so the previous value survives the failed call. The other six non-null
        // setters behave the same way.
        Intrinsics.checkNotNullParameter(singleCoverUrl, "<set-?>");
        this.singleCoverUrl = singleCoverUrl;
    }

    @NotNull
    public final String getSingleVideoUrl() {
        return this.singleVideoUrl;
    }

    public final void setSingleVideoUrl(@NotNull String singleVideoUrl) {
        Intrinsics.checkNotNullParameter(singleVideoUrl, "<set-?>");
        this.singleVideoUrl = singleVideoUrl;
    }

    @NotNull
    public final String getTogetherDemoCoverUrl() {
        return this.togetherDemoCoverUrl;
    }

    public final void setTogetherDemoCoverUrl(@NotNull String togetherDemoCoverUrl) {
        Intrinsics.checkNotNullParameter(togetherDemoCoverUrl, "<set-?>");
        this.togetherDemoCoverUrl = togetherDemoCoverUrl;
    }

    @NotNull
    public final String getTogetherDemoVideoUrl() {
        return this.togetherDemoVideoUrl;
    }

    public final void setTogetherDemoVideoUrl(@NotNull String togetherDemoVideoUrl) {
        Intrinsics.checkNotNullParameter(togetherDemoVideoUrl, "<set-?>");
        this.togetherDemoVideoUrl = togetherDemoVideoUrl;
    }

    @NotNull
    public final String getTogetherHalfCoverUrl() {
        return this.togetherHalfCoverUrl;
    }

    public final void setTogetherHalfCoverUrl(@NotNull String togetherHalfCoverUrl) {
        Intrinsics.checkNotNullParameter(togetherHalfCoverUrl, "<set-?>");
        this.togetherHalfCoverUrl = togetherHalfCoverUrl;
    }

    @NotNull
    public final String getTogetherHalfVideoUrl() {
        return this.togetherHalfVideoUrl;
    }

    public final void setTogetherHalfVideoUrl(@NotNull String togetherHalfVideoUrl) {
        Intrinsics.checkNotNullParameter(togetherHalfVideoUrl, "<set-?>");
        this.togetherHalfVideoUrl = togetherHalfVideoUrl;
    }

    @NotNull
    public final String getMusicAudioUrl() {
        return this.musicAudioUrl;
    }

    public final void setMusicAudioUrl(@NotNull String musicAudioUrl) {
        Intrinsics.checkNotNullParameter(musicAudioUrl, "<set-?>");
        this.musicAudioUrl = musicAudioUrl;
    }

    @Nullable
    public final TemplateResourceTmpVideo getSingleTmpVideoVO() {
        return this.singleTmpVideoVO;
    }

    @Nullable
    public final TemplateResourceTmpVideo getTogetherDemoTmpVideoVO() {
        return this.togetherDemoTmpVideoVO;
    }

    @Nullable
    public final TemplateResourceTmpVideo getTogetherHalfTmpVideoVO() {
        return this.togetherHalfTmpVideoVO;
    }

    /**
     * There is no null check here: passing null clears the record, after which the matching getter
     * returns null.
     */
    public final void setSingleTmpVideoVO(@Nullable TemplateResourceTmpVideo templateResourceTmpVideo) {
        this.singleTmpVideoVO = templateResourceTmpVideo;
    }

    public final void setTogetherDemoTmpVideoVO(@Nullable TemplateResourceTmpVideo templateResourceTmpVideo) {
        this.togetherDemoTmpVideoVO = templateResourceTmpVideo;
    }

    public final void setTogetherHalfTmpVideoVO(@Nullable TemplateResourceTmpVideo templateResourceTmpVideo) {
        this.togetherHalfTmpVideoVO = templateResourceTmpVideo;
    }

    @Nullable
    public final String getAiQuestionResourceUrl() {
        return this.aiQuestionResourceUrl;
    }

    /**
     * Accepts null, which is also the starting value.
     */
    public final void setAiQuestionResourceUrl(@Nullable String aiQuestionResourceUrl) {
        this.aiQuestionResourceUrl = aiQuestionResourceUrl;
    }
}
