/*
 * Extends ImageEpisodeReportData with one nullable, mutable audioUrl field; all other state is
 * inherited.
 */
package com.vallenix.android.zebraart.episode.data;

import com.vallenix.android.zebrawriting.data.ImageEpisodeReportData;

import org.jetbrains.annotations.Nullable;

public final class ArtEpisodeReportData extends ImageEpisodeReportData {
    @Nullable
    private String audioUrl;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
