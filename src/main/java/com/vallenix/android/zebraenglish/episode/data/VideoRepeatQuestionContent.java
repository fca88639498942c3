/*
 * Adds a nullable video URL to the repeat question content it extends, stored and returned
 * unchanged.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class VideoRepeatQuestionContent extends RepeatTxtQuestionContent {
    @Nullable
    private String videoUrl;

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
