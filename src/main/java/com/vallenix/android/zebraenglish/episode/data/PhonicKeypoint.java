/*
 * Holds one phonics keypoint as a mutable record: an id, a repetition count, display text, several
 * media locations (audio, teaching audio, video, video cover, animation), an animation config and
 * a list of word cards. Every field has a plain getter and setter with no checks. Any value,
 * including null or a negative number, is stored as given and returned unchanged.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PhonicKeypoint extends BaseData {

    @Nullable
    private AnimationConfig animationConfig;
    @Nullable
    private String audioUrl;
    /**
     * This field is a primitive, so it reads 0 until setId is called, and callers cannot tell an
     * unset id from a real id of 0.
     */
    private int id;
    /**
     * Also defaults to 0 and is not range-checked, so a negative value set here comes back
     * unchanged.
     */
    private int repetitions;
    @Nullable
    private String teachingAudioUrl;
    @Nullable
    private String text;
    @Nullable
    private String videoCoverImageUrl;
    @Nullable
    private String videoUrl;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getWordcards.
     */
    @Nullable
    private List<Wordcard> wordcards;
    @Nullable
    private String animationUrl;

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

    public final int getId() {
        return this.id;
    }

    public final int getRepetitions() {
        return this.repetitions;
    }

    @Nullable
    public final String getTeachingAudioUrl() {
        return this.teachingAudioUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getVideoCoverImageUrl() {
        return this.videoCoverImageUrl;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final List<Wordcard> getWordcards() {
        return this.wordcards;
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

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    public final void setTeachingAudioUrl(@Nullable String teachingAudioUrl) {
        this.teachingAudioUrl = teachingAudioUrl;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setVideoCoverImageUrl(@Nullable String videoCoverImageUrl) {
        this.videoCoverImageUrl = videoCoverImageUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setWordcards(@Nullable List<Wordcard> wordcards) {
        this.wordcards = wordcards;
    }
}
