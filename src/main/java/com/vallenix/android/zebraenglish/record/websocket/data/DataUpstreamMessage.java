/*
 * Carries one chunk of binary data to the server as Base64 text, with a sequence index and
 * optional string parameters; the constructor fixes its type to TYPE_DATA, code 2.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import android.util.Base64;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataUpstreamMessage extends BaseUpstreamMessage {
    private String packet;
    /**
     * This class does not advance it, so callers set it on each message.
     */
    private int packetIndex;
    private Map<String, String> params;

    public DataUpstreamMessage() {
        setType(BaseUpstreamMessage.TYPE_DATA);
    }

    @Nullable
    public final String getPacket() {
        return this.packet;
    }

    public final int getPacketIndex() {
        return this.packetIndex;
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void setPacket(@Nullable String packet) {
        this.packet = packet;
    }

    /**
     * Encodes only the first length bytes of data; with Android's Base64.DEFAULT the text is
     * wrapped with line breaks and ends in a newline, so 3 bytes become 4 characters plus a
     * newline.
     */
    public final void setPacketData(@NotNull byte[] data, int length) {
        this.packet = Base64.encodeToString(data, 0, length, Base64.DEFAULT);
    }

    public final void setPacketIndex(int packetIndex) {
        this.packetIndex = packetIndex;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
}
