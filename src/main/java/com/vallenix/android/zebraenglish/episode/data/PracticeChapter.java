/*
 * A quiz chapter that adds one optional video location, videoUrlHd, which can be read and written
 * with no checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class PracticeChapter extends QuizChapter {

    @Nullable
    private String videoUrlHd;

    @Nullable
    public final String getVideoUrlHd() {
        return this.videoUrlHd;
    }

    public final void setVideoUrlHd(@Nullable String videoUrlHd) {
        this.videoUrlHd = videoUrlHd;
    }
}
