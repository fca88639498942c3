/*
 * Holds a server message with a type code, a raw tokens string and an optional ASR node; it does
 * not extend BaseDownstreamMessage, so that class's Deserializer never produces it.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class VideoControlDownstreamMessage extends BaseData {
    private AsrNodeTxt asrNodeTxt;
    private String tokens;
    /**
     * Read-only from outside, since no setter is declared for it.
     */
    private int type;

    @Nullable
    public final AsrNodeTxt getAsrNodeTxt() {
        return this.asrNodeTxt;
    }

    @Nullable
    public final String getTokens() {
        return this.tokens;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAsrNodeTxt(@Nullable AsrNodeTxt asrNodeTxt) {
        this.asrNodeTxt = asrNodeTxt;
    }

    public final void setTokens(@Nullable String tokens) {
        this.tokens = tokens;
    }
}
