/*
 * An AnswerContent that holds a nullable list of AudioReport, with a plain getter and setter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RecognizeAnswerContent extends AnswerContent {
    @Nullable
    private List<AudioReport> audioReports;

    @Nullable
    public final List<AudioReport> getAudioReports() {
        return this.audioReports;
    }

    public final void setAudioReports(@Nullable List<AudioReport> audioReports) {
        this.audioReports = audioReports;
    }
}
