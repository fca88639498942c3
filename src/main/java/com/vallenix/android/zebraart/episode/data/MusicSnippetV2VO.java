/*
 * Holds a music snippet: an option flag, a knowledge id, text, a MIDI URL and a nullable list of
 * snippet options. It is built once through its five-argument constructor and then read only
 * through getters. The mask constructor only picks defaults and then delegates.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicSnippetV2VO extends BaseData {

    private final boolean option;

    private final long knowledgeId;

    @Nullable
    private final String text;

    @Nullable
    private final String midiUrl;

    /**
     * Nullable here, unlike the snippet list in MusicSnippetV3VO, so readers must handle a missing
     * list.
     */
    @Nullable
    private final List<MusicSnippetOptionVO> snippetOptions;

    // Default-argument constructor: set bits in defaultsMask select the parameters that take their defaults.
    public MusicSnippetV2VO(boolean option, long knowledgeId, String text, String midiUrl, List snippetOptions, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 sets option to false and bit 2 sets knowledgeId to 0. Text, midiUrl and
        // snippetOptions are always forwarded as passed. For example, mask 3 yields false and 0
        // whatever was supplied.
        this((defaultsMask & 1) != 0 ? false : option, (defaultsMask & 2) != 0 ? 0L : knowledgeId, text, midiUrl, snippetOptions);
    }

    public final long getKnowledgeId() {
        return this.knowledgeId;
    }

    @Nullable
    public final String getMidiUrl() {
        return this.midiUrl;
    }

    public final boolean getOption() {
        return this.option;
    }

    @Nullable
    public final List<MusicSnippetOptionVO> getSnippetOptions() {
        return this.snippetOptions;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Stores each argument directly, with no null checks.
     */
    public MusicSnippetV2VO(boolean option, long knowledgeId, @Nullable String text, @Nullable String midiUrl, @Nullable List<MusicSnippetOptionVO> snippetOptions) {
        this.option = option;
        this.knowledgeId = knowledgeId;
        this.text = text;
        this.midiUrl = midiUrl;
        this.snippetOptions = snippetOptions;
    }
}
