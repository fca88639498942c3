/*
 * Holds one snippet's nullable values in final fields: a knowledge id, text, three strings named
 * as MIDI URLs and an option image URL, each set once by the constructor and returned unchanged by
 * its getter.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class MusicSnippet extends BaseData {

    @Nullable
    private final Long knowledgeId;
    @Nullable
    private final String text;
    /**
     * optionMidiUrl, withTailMidiUrl and integralMidiUrl are independent; nothing here derives one
     * from another or requires any of them to be set.
     */
    @Nullable
    private final String optionMidiUrl;
    @Nullable
    private final String withTailMidiUrl;
    @Nullable
    private final String integralMidiUrl;
    @Nullable
    private final String optionImageUrl;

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

    // Getter for Optional field optionMidiUrl.
    @Nullable
    public final String getOptionMidiUrl() {
        return this.optionMidiUrl;
    }

    // Getter for Optional field withTailMidiUrl.
    @Nullable
    public final String getWithTailMidiUrl() {
        return this.withTailMidiUrl;
    }

    // Getter for Optional field integralMidiUrl.
    @Nullable
    public final String getIntegralMidiUrl() {
        return this.integralMidiUrl;
    }

    // Getter for Optional field optionImageUrl.
    @Nullable
    public final String getOptionImageUrl() {
        return this.optionImageUrl;
    }

    /**
     * Five of the six parameters are adjacent Strings, so passing them out of order compiles and
     * stores each value under the wrong field; no argument is checked for null or emptiness.
     */
    public MusicSnippet(@Nullable Long knowledgeId,
                        @Nullable String text,
                        @Nullable String optionMidiUrl,
                        @Nullable String withTailMidiUrl,
                        @Nullable String integralMidiUrl,
                        @Nullable String optionImageUrl) {
        this.knowledgeId = knowledgeId;
        this.text = text;
        this.optionMidiUrl = optionMidiUrl;
        this.withTailMidiUrl = withTailMidiUrl;
        this.integralMidiUrl = integralMidiUrl;
        this.optionImageUrl = optionImageUrl;
    }
}
