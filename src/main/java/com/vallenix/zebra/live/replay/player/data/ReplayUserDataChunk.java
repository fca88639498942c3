/*
 * Decodes a user-data chunk in this order: a 4-byte int for the superclass constructor, one head
 * packet framed without an npt, a 4-byte count, then that many npt-carrying payload packets, all
 * typed USER_DATA. The head first gets a placeholder npt of -1. It is then replaced by a clone
 * stamped with the first payload packet's npt. read and size present the head as element 0,
 * followed by the payload packets.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayUserDataChunk extends ReplayChunk {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public ReplayPacket headPacket;
    public ReplayPacket[] payloadPackets;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ReplayUserDataChunk parseFrom(@NotNull ByteBuffer buffer)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            ReplayUserDataChunk replayUserDataChunk = new ReplayUserDataChunk(buffer.getInt());
            // The head record has no npt field, so -1 is passed and overwritten once the payload
            // packets are known. This parseFrom overload marks the packet as a head packet.
            replayUserDataChunk.setHeadPacket(ReplayPacket.Companion.parseFrom(buffer, -1L, ReplayDataType.USER_DATA));
            int packetCount = buffer.getInt();
            // Zero must be rejected here, because the head's npt is taken from payload element 0
            // below, which an empty chunk would not have.
            if (packetCount <= 0 || packetCount > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet count is ");
                sb.append(packetCount);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            ReplayPacket[] payloads = new ReplayPacket[packetCount];
            for (int i = 0; i < packetCount; i++) {
                payloads[i] = ReplayPacket.Companion.parseFrom(buffer, ReplayDataType.USER_DATA);
            }
            // The clone shares the head's payload array and keeps its head flag; only the npt
            // changes. For example, if the first payload packet has npt 5000, the stored head
            // changes from npt -1 to npt 5000.
            replayUserDataChunk.setPayloadPackets(payloads);
            // The head packet takes the npt of the first payload packet
            replayUserDataChunk.setHeadPacket(ReplayPacket.Companion.cloneFrom(replayUserDataChunk.getHeadPacket(), replayUserDataChunk.getPayloadPackets()[0].getNpt()));
            return replayUserDataChunk;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public final ReplayPacket getHeadPacket() {
        ReplayPacket replayPacket = this.headPacket;
        if (replayPacket != null) {
            return replayPacket;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headPacket");
        throw null;
    }

    @NotNull
    public final ReplayPacket[] getPayloadPackets() {
        ReplayPacket[] payloadPackets = this.payloadPackets;
        if (payloadPackets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payloadPackets");
            throw null;
        }
        return payloadPackets;
    }

    public final void setHeadPacket(@NotNull ReplayPacket replayPacket) {
        Intrinsics.checkNotNullParameter(replayPacket, "<set-?>");
        this.headPacket = replayPacket;
    }

    public final void setPayloadPackets(@NotNull ReplayPacket[] payloadPackets) {
        Intrinsics.checkNotNullParameter(payloadPackets, "<set-?>");
        this.payloadPackets = payloadPackets;
    }

    public ReplayUserDataChunk(int size) {
        super(size);
    }

    @Override
    @NotNull
    public ReplayPacket[] read() {
        // Builds a new array with the head first, shifting each payload packet up one index
        // through i - 1. With 3 payload packets, size() is 4 and the result is [head, p0, p1, p2].
        int packetCountPlusHead = size();
        ReplayPacket[] result = new ReplayPacket[packetCountPlusHead];
        for (int i = 0; i < packetCountPlusHead; i++) {
            result[i] = i == 0 ? getHeadPacket() : getPayloadPackets()[i - 1];
        }
        return result;
    }

    @Override
    public int size() {
        // Adds one for the head packet, so a chunk built by parseFrom always reports at least 2.
        return getPayloadPackets().length + 1;
    }
}
