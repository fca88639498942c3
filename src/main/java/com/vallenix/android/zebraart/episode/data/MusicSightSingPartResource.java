/*
 * Holds one part's nullable values: a knowledgeId fixed at construction, plus midiUrl, audioUrl,
 * lyric and pronunciationText, which setters can replace later. The five-argument constructor
 * stores the values directly. The seven-argument one first swaps masked arguments for defaults and
 * then delegates to it. The no-argument constructor goes through the masked one with every default
 * applied.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicSightSingPartResource extends BaseData {

    /**
     * Only knowledgeId is final, so it is the one value guaranteed to stay as constructed; the
     * other four may change after a reader has already seen them.
     */
    @Nullable
    private final Long knowledgeId;
    @Nullable
    private String midiUrl;
    @Nullable
    private String audioUrl;
    @Nullable
    private String lyric;
    @Nullable
    private String pronunciationText;

    // Getter for Optional field knowledgeId.
    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    // Getter for Optional field midiUrl.
    @Nullable
    public final String getMidiUrl() {
        return this.midiUrl;
    }

    // Getter for Optional field audioUrl.
    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    // Getter for Optional field lyric.
    @Nullable
    public final String getLyric() {
        return this.lyric;
    }

    // Getter for Optional field pronunciationText.
    @Nullable
    public final String getPronunciationText() {
        return this.pronunciationText;
    }

    // Setter for Optional field midiUrl.
    public final void setMidiUrl(@Nullable String midiUrl) {
        this.midiUrl = midiUrl;
    }

    // Setter for Optional field audioUrl.
    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    // Setter for Optional field lyric.
    public final void setLyric(@Nullable String lyric) {
        this.lyric = lyric;
    }

    // Setter for Optional field pronunciationText.
    public final void setPronunciationText(@Nullable String pronunciationText) {
        this.pronunciationText = pronunciationText;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public MusicSightSingPartResource(Long knowledgeId,
                                      String midiUrl,
                                      String audioUrl,
                                      String lyric,
                                      String pronunciationText,
                                      int defaultsMask,
                                      DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 select the defaults for knowledgeId, midiUrl, audioUrl, lyric
        // and pronunciationText respectively; knowledgeId defaults to 0L and the rest to null. For
        // mask 5, knowledgeId becomes 0L and audioUrl becomes null, while the other three pass
        // through. The last test is written as == 0 with its branches swapped, but it gives the
        // same result as the others. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? Long.valueOf(0L) : knowledgeId,
                (defaultsMask & 2) != 0 ? null : midiUrl,
                (defaultsMask & 4) != 0 ? null : audioUrl,
                (defaultsMask & 8) != 0 ? null : lyric,
                (defaultsMask & 0x10) == 0 ? pronunciationText : null);
    }

    public MusicSightSingPartResource(@Nullable Long knowledgeId,
                                      @Nullable String midiUrl,
                                      @Nullable String audioUrl,
                                      @Nullable String lyric,
                                      @Nullable String pronunciationText) {
        this.knowledgeId = knowledgeId;
        this.midiUrl = midiUrl;
        this.audioUrl = audioUrl;
        this.lyric = lyric;
        this.pronunciationText = pronunciationText;
    }

    public MusicSightSingPartResource() {
        // 31 is 0x1F, with all five bits set, so this builds knowledgeId 0L with the four strings
        // null; every argument passed here is replaced by its default.
        this(null, null, null, null, null, 31, null);
    }

}
