/*
 * Holds one selectable music snippet option: a knowledge id, display text, a MIDI URL, image URLs
 * for the before-completion, after-completion and solfa after-completion states, and a list of
 * pitches. Every field is final and there are no setters, so an instance keeps the values it was
 * built with. The mask constructor works out which arguments to replace and then delegates to the
 * seven-argument constructor, which does the assignments.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicSnippetOptionVO extends BaseData {

    /**
     * Primitive long, so it can never be null; the mask constructor makes 0 its default.
     */
    private final long knowledgeId;

    @Nullable
    private final String text;

    @Nullable
    private final String midiUrl;

    @Nullable
    private final String beforeCompletionImageUrl;

    @Nullable
    private final String afterCompletionImageUrl;

    @Nullable
    private final String afterCompletionSolfaImageUrl;

    /**
     * Kept as the same list reference the caller passed in, with no copy made.
     */
    @Nullable
    private final List<String> pitches;

    // Default-argument constructor: set bits in defaultsMask select the parameters that take their defaults.
    public MusicSnippetOptionVO(long knowledgeId, String text, String midiUrl, String beforeCompletionImageUrl, String afterCompletionImageUrl, String afterCompletionSolfaImageUrl, List pitches, int defaultsMask, DefaultConstructorMarker marker) {
        // Only two mask bits are tested. Bit 1 turns knowledgeId into 0 and bit 0x40 turns pitches
        // into null. The five strings pass through unchanged for any mask. For example, mask 0x41
        // gives id 0 and null pitches. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? 0L : knowledgeId, text, midiUrl, beforeCompletionImageUrl, afterCompletionImageUrl, afterCompletionSolfaImageUrl, (defaultsMask & 0x40) != 0 ? null : pitches);
    }

    @Nullable
    public final String getAfterCompletionImageUrl() {
        return this.afterCompletionImageUrl;
    }

    @Nullable
    public final String getAfterCompletionSolfaImageUrl() {
        return this.afterCompletionSolfaImageUrl;
    }

    @Nullable
    public final String getBeforeCompletionImageUrl() {
        return this.beforeCompletionImageUrl;
    }

    public final long getKnowledgeId() {
        return this.knowledgeId;
    }

    @Nullable
    public final String getMidiUrl() {
        return this.midiUrl;
    }

    @Nullable
    public final List<String> getPitches() {
        return this.pitches;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Assigns every field exactly as given and checks nothing, so any of the nullable arguments
     * can be stored as null.
     */
    public MusicSnippetOptionVO(long knowledgeId, @Nullable String text, @Nullable String midiUrl, @Nullable String beforeCompletionImageUrl, @Nullable String afterCompletionImageUrl, @Nullable String afterCompletionSolfaImageUrl, @Nullable List<String> pitches) {
        this.knowledgeId = knowledgeId;
        this.text = text;
        this.midiUrl = midiUrl;
        this.beforeCompletionImageUrl = beforeCompletionImageUrl;
        this.afterCompletionImageUrl = afterCompletionImageUrl;
        this.afterCompletionSolfaImageUrl = afterCompletionSolfaImageUrl;
        this.pitches = pitches;
    }
}
