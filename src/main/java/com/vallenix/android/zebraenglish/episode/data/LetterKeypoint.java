/*
 * Describes one letter keypoint: an integer id, display text, several image, audio, animation and
 * JSON URLs, and an optional AnimationConfig. Every field is nullable except the id, and nothing
 * here validates or links them, so code that reads a keypoint must handle any field being absent.
 * Each field has a getter and a setter except filledImageUrl.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LetterKeypoint extends BaseData {

    /**
     * Defaults to 0 until setId is called; nothing here requires it to be unique or positive.
     */
    private int id;

    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    /**
     * Two parallel image lists kept apart from the single imageUrl; the class does not require
     * them to have equal lengths or to share entries.
     */
    @Nullable
    private List<String> basicImageUrls;

    @Nullable
    private List<String> correctImageUrls;

    @Nullable
    private String scriptTrack;

    @Nullable
    private String audioUrl;

    /**
     * The two "Writing" URLs are stored separately from audioUrl and imageUrl and are never
     * derived from them.
     */
    @Nullable
    private String audioUrlWriting;

    @Nullable
    private String imageUrlWriting;

    @Nullable
    private String animationUrl;

    @Nullable
    private String jsonUrl;

    /**
     * Has a getter but, unlike the other fields, no setter, so code outside the class cannot
     * change it.
     */
    @Nullable
    private String filledImageUrl;

    @Nullable
    private AnimationConfig animationConfig;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final List<String> getBasicImageUrls() {
        return this.basicImageUrls;
    }

    public final void setBasicImageUrls(@Nullable List<String> basicImageUrls) {
        this.basicImageUrls = basicImageUrls;
    }

    @Nullable
    public final List<String> getCorrectImageUrls() {
        return this.correctImageUrls;
    }

    public final void setCorrectImageUrls(@Nullable List<String> correctImageUrls) {
        this.correctImageUrls = correctImageUrls;
    }

    @Nullable
    public final String getScriptTrack() {
        return this.scriptTrack;
    }

    public final void setScriptTrack(@Nullable String scriptTrack) {
        this.scriptTrack = scriptTrack;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getAudioUrlWriting() {
        return this.audioUrlWriting;
    }

    public final void setAudioUrlWriting(@Nullable String audioUrlWriting) {
        this.audioUrlWriting = audioUrlWriting;
    }

    @Nullable
    public final String getImageUrlWriting() {
        return this.imageUrlWriting;
    }

    public final void setImageUrlWriting(@Nullable String imageUrlWriting) {
        this.imageUrlWriting = imageUrlWriting;
    }

    @Nullable
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    public final void setAnimationUrl(@Nullable String animationUrl) {
        this.animationUrl = animationUrl;
    }

    @Nullable
    public final String getJsonUrl() {
        return this.jsonUrl;
    }

    public final void setJsonUrl(@Nullable String jsonUrl) {
        this.jsonUrl = jsonUrl;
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
