package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Letter keypoint data; all reference fields may be null, and filledImageUrl has a getter but no
 * setter.
 */
public final class LetterKeypoint extends BaseData {

    private int id;

    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    /**
     * Separate basic and correct image lists; nothing here ties their lengths or order to each
     * other.
     */
    @Nullable
    private List<String> basicImageUrls;

    @Nullable
    private List<String> correctImageUrls;

    @Nullable
    private String scriptTrack;

    @Nullable
    private String audioUrl;

    @Nullable
    private String audioUrlWriting;

    @Nullable
    private String imageUrlWriting;

    @Nullable
    private String animationUrl;

    /**
     * Kept separate from animationUrl; nothing in this class requires both to be set together.
     */
    @Nullable
    private String jsonUrl;

    @Nullable
    private String filledImageUrl;

    @Nullable
    private AnimationConfig animationConfig;

    public final int getId() {
        return this.id;
    }

    public final void setId(int i) {
        this.id = i;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String str) {
        this.text = str;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String str) {
        this.imageUrl = str;
    }

    @Nullable
    public final List<String> getBasicImageUrls() {
        return this.basicImageUrls;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through this object.
     */
    public final void setBasicImageUrls(@Nullable List<String> list) {
        this.basicImageUrls = list;
    }

    @Nullable
    public final List<String> getCorrectImageUrls() {
        return this.correctImageUrls;
    }

    public final void setCorrectImageUrls(@Nullable List<String> list) {
        this.correctImageUrls = list;
    }

    @Nullable
    public final String getScriptTrack() {
        return this.scriptTrack;
    }

    public final void setScriptTrack(@Nullable String str) {
        this.scriptTrack = str;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String str) {
        this.audioUrl = str;
    }

    @Nullable
    public final String getAudioUrlWriting() {
        return this.audioUrlWriting;
    }

    public final void setAudioUrlWriting(@Nullable String str) {
        this.audioUrlWriting = str;
    }

    @Nullable
    public final String getImageUrlWriting() {
        return this.imageUrlWriting;
    }

    public final void setImageUrlWriting(@Nullable String str) {
        this.imageUrlWriting = str;
    }

    @Nullable
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    public final void setAnimationUrl(@Nullable String str) {
        this.animationUrl = str;
    }

    @Nullable
    public final String getJsonUrl() {
        return this.jsonUrl;
    }

    public final void setJsonUrl(@Nullable String str) {
        this.jsonUrl = str;
    }

    @Nullable
    public final String getFilledImageUrl() {
        return this.filledImageUrl;
    }

    @Nullable
    public final AnimationConfig getAnimationConfig() {
        return this.animationConfig;
    }

    public final void setAnimationConfig(@Nullable AnimationConfig animationConfig) {
        this.animationConfig = animationConfig;
    }

}
