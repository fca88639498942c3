/*
 * Holds one emotion entry's nullable values in final fields: a knowledge id, text, an image URL,
 * two audio URLs, an Integer bpm and a list of MusicStyle. The constructor sets each value once
 * and the getters return them unchanged.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MusicEmotion extends BaseData {

    @Nullable
    private final Long knowledgeId;
    @Nullable
    private final String text;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String audioUrl;
    @Nullable
    private final String accompanimentAudioUrl;
    /**
     * bpm is boxed and unchecked, so it may be null, zero or negative; unboxing a null result into
     * an int throws NullPointerException.
     */
    @Nullable
    private final Integer bpm;
    /**
     * The stored list is the caller's own object, not a copy, and it is separate from the
     * top-level styles list that MusicCreation holds.
     */
    @Nullable
    private final List<MusicStyle> styles;

    // Getter for Optional field knowledgeId.
    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    // Getter for Optional field text.
    @Nullable
    public final String getText() {
        return this.text;
    }

    // Getter for Optional field imageUrl.
    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    // Getter for Optional field audioUrl.
    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    // Getter for Optional field accompanimentAudioUrl.
    @Nullable
    public final String getAccompanimentAudioUrl() {
        return this.accompanimentAudioUrl;
    }

    // Getter for Optional field bpm.
    @Nullable
    public final Integer getBpm() {
        return this.bpm;
    }

    // Getter for Optional field styles.
    @Nullable
    public final List<MusicStyle> getStyles() {
        return this.styles;
    }

    /**
     * Arguments are positional; imageUrl, audioUrl and accompanimentAudioUrl are adjacent Strings,
     * so passing them in the wrong order compiles without warning.
     */
    public MusicEmotion(@Nullable Long knowledgeId,
                        @Nullable String text,
                        @Nullable String imageUrl,
                        @Nullable String audioUrl,
                        @Nullable String accompanimentAudioUrl,
                        @Nullable Integer bpm,
                        @Nullable List<MusicStyle> styles) {
        this.knowledgeId = knowledgeId;
        this.text = text;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.accompanimentAudioUrl = accompanimentAudioUrl;
        this.bpm = bpm;
        this.styles = styles;
    }
}
