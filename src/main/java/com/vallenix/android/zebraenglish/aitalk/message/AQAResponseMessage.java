/*
 * Downstream AI talk reply carrying a result code, an audio URL, a mouth-sequence URL and a
 * keyword. BaseAITalkDownstreamMessage.Deserializer builds it when the JSON type field is 2.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import org.jetbrains.annotations.Nullable;

public final class AQAResponseMessage extends BaseAITalkDownstreamMessage {
    /**
     * No setter exists, so code stays 0 unless reflection-based parsing fills it from the incoming
     * JSON.
     */
    private int code;

    @Nullable
    private String audioURL;

    @Nullable
    private String keyword;

    @Nullable
    private String mouthSequenceURL;

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getAudioURL() {
        return this.audioURL;
    }

    @Nullable
    public final String getMouthSequenceURL() {
        return this.mouthSequenceURL;
    }

    @Nullable
    public final String getKeyword() {
        return this.keyword;
    }

    public final void setAudioURL(@Nullable String audioURL) {
        this.audioURL = audioURL;
    }

    public final void setMouthSequenceURL(@Nullable String mouthSequenceURL) {
        this.mouthSequenceURL = mouthSequenceURL;
    }

    public final void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }
}
