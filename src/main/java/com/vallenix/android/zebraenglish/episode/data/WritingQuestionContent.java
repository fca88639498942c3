/*
 * Question content for a writing item: text, an image, audio, an animation with its config, and a
 * script track. Besides its plain accessors, it reports which of its resources need downloading.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class WritingQuestionContent extends QuestionContent {
    @Nullable
    private AnimationConfig animationConfig;
    @Nullable
    private String animationUrl;
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private String scriptTrack;
    @Nullable
    private String text;

    @Nullable
    public final AnimationConfig getAnimationConfig() {
        return this.animationConfig;
    }

    @Nullable
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getScriptTrack() {
        return this.scriptTrack;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAnimationConfig(@Nullable AnimationConfig animationConfig) {
        this.animationConfig = animationConfig;
    }

    public final void setAnimationUrl(@Nullable String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setScriptTrack(@Nullable String scriptTrack) {
        this.scriptTrack = scriptTrack;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Passes imageUrl, audioUrl, animationUrl and scriptTrack to arrayListOf in that order,
     * including any that are null. text and animationConfig are not part of the list. For example,
     * with only imageUrl and audioUrl set, the array given is {imageUrl, audioUrl, null, null}.
     * Any new URL field must be added to this array to be reported.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        return CollectionUtils3.arrayListOf(new String[]{this.imageUrl, this.audioUrl, this.animationUrl, this.scriptTrack});
    }
}
