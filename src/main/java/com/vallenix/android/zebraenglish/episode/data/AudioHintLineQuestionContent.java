/*
 * Line question content adding a nullable audio URL and text; this class has no setters, so its
 * own API only reads them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class AudioHintLineQuestionContent extends LineQuestionContent {

    @Nullable
    private String audioUrl;

    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
