/*
 * Chapter that adds a video URL, a cocos cover config kept as a raw String, and a list of
 * PhonicKeypoint entries. All three start null and are only stored and returned; nothing here
 * parses the config or builds a download list.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PhonicChapter extends Chapter {
    @Nullable
    private String cocosCoverConfig;
    @Nullable
    private List<PhonicKeypoint> phonics;
    @Nullable
    private String videoUrl;

    @Nullable
    public final String getCocosCoverConfig() {
        return this.cocosCoverConfig;
    }

    @Nullable
    public final List<PhonicKeypoint> getPhonics() {
        return this.phonics;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * The string is stored as given, without parsing or validation.
     */
    public final void setCocosCoverConfig(@Nullable String cocosCoverConfig) {
        this.cocosCoverConfig = cocosCoverConfig;
    }

    public final void setPhonics(@Nullable List<PhonicKeypoint> phonics) {
        this.phonics = phonics;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
