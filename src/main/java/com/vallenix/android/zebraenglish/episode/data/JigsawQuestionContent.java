/*
 * Jigsaw question data made of an image, audio and video URL plus a list of JigsawOption pieces;
 * getUrlsToDownload flattens all of them into one list of URLs to fetch.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class JigsawQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<JigsawOption> options;
    @Nullable
    private String videoUrl;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<JigsawOption> getOptions() {
        return this.options;
    }

    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        // Starts with the image, audio and video URLs in that order, and entries are added even
        // when null. With two options the result has 3 + 2 × 2 = 7 entries, whatever their values.
        List<String> urls = CollectionsKt.mutableListOf(new String[]{this.imageUrl, this.audioUrl, this.videoUrl});
        List<JigsawOption> list = this.options;
        // A null options list just skips the loop. The list is built fresh on each call, so
        // callers may modify it without touching this object.
        if (list != null) {
            for (JigsawOption option : list) {
                urls.add(option.getAudioUrl());
                urls.add(option.getImageUrl());
            }
        }
        return urls;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptions(@Nullable List<JigsawOption> options) {
        this.options = options;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
