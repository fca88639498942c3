/*
 * A chapter holding a video URL, an HD video URL, a subtitle URL and an array of speed rates, all
 * nullable and stored without checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public class VideoChapter extends Chapter {
    /**
     * The setter keeps the caller's array and the getter returns that same array, so a change made
     * through either reference is seen by both.
     */
    @Nullable
    private int[] speedRates;
    @Nullable
    private String subtitleUrl;
    @Nullable
    private String videoUrl;
    @Nullable
    private String videoUrlHd;

    @Nullable
    public final int[] getSpeedRates() {
        return this.speedRates;
    }

    @Nullable
    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getVideoUrlHd() {
        return this.videoUrlHd;
    }

    public final void setSpeedRates(@Nullable int[] iArr) {
        this.speedRates = iArr;
    }

    public final void setSubtitleUrl(@Nullable String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setVideoUrlHd(@Nullable String videoUrlHd) {
        this.videoUrlHd = videoUrlHd;
    }
}
