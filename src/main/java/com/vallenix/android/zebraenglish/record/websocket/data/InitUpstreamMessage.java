/*
 * Describes the opening of an exchange: a text, two pronunciation strings and optional parameters.
 * The constructor fixes its type to TYPE_INIT, code 1.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitUpstreamMessage extends BaseUpstreamMessage {
    private Map<String, String> params;
    private String text;
    private String wordPronunciation;
    /**
     * Starts empty rather than null, so the NotNull getter holds until a value is set; text and
     * wordPronunciation, by contrast, start null.
     */
    private String pronunciation = "";

    public InitUpstreamMessage() {
        setType(BaseUpstreamMessage.TYPE_INIT);
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    @NotNull
    public final String getPronunciation() {
        return this.pronunciation;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getWordPronunciation() {
        return this.wordPronunciation;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }

    public final void setPronunciation(@NotNull String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setWordPronunciation(@Nullable String wordPronunciation) {
        this.wordPronunciation = wordPronunciation;
    }
}
