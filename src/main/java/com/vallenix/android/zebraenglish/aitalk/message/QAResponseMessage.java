/*
 * Downstream AI talk reply for type 1 (TYPE_QA), holding a qaId plus audio and mouth-sequence
 * URLs. The base Deserializer builds it when the JSON type field is 1.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

import org.jetbrains.annotations.Nullable;

public final class QAResponseMessage extends BaseAITalkDownstreamMessage {
    /**
     * No setter exists, so qaId is only filled by parsing and is 0 otherwise.
     */
    private int qaId;

    @Nullable
    private String audioURL;

    @Nullable
    private String mouthSequenceURL;

    @Nullable
    public final String getAudioURL() {
        return this.audioURL;
    }

    @Nullable
    public final String getMouthSequenceURL() {
        return this.mouthSequenceURL;
    }

    public final int getQaId() {
        return this.qaId;
    }

    public final void setAudioURL(@Nullable String audioURL) {
        this.audioURL = audioURL;
    }

    public final void setMouthSequenceURL(@Nullable String mouthSequenceURL) {
        this.mouthSequenceURL = mouthSequenceURL;
    }
}
