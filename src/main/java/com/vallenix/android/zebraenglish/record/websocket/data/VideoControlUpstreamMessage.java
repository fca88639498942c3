/*
 * Holds one outgoing chunk of video control data as a Base64 string, together with its packet
 * index and a string map of extra parameters. The constructor sets the inherited type to
 * TYPE_DATA, so every instance starts as a data frame. Callers can set the fields one by one, or
 * call setPacketData to fill packet and params in a single step.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import android.util.Base64;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Upstream frame carrying one chunk of video control data; the constructor fixes its type to
 * TYPE_DATA.
 */
public final class VideoControlUpstreamMessage extends BaseUpstreamMessage {
    @Nullable
    private String packet;
    private int packetIndex;
    @Nullable
    private Map<String, String> params;

    public VideoControlUpstreamMessage() {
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
     * Encodes only the first length bytes of byteArray, starting at offset 0, using
     * Base64.DEFAULT, which breaks long output into lines. For example, 3 bytes become 4
     * characters. It replaces any params set earlier with a one-entry map that holds videoProgress
     * as a decimal string. A null array is rejected before any encoding.
     */
    public final void setPacketData(@NotNull byte[] byteArray, int length, long videoProgress) {
        Intrinsics.checkNotNullParameter(byteArray, "data");
        this.packet = Base64.encodeToString(byteArray, 0, length, Base64.DEFAULT);
        this.params = MapsKt.mapOf(new Pair<>("videoProgress", String.valueOf(videoProgress)));
    }

    public final void setPacketIndex(int packetIndex) {
        this.packetIndex = packetIndex;
    }

    public final void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
}
