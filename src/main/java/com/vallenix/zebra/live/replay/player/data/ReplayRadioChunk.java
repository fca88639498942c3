/*
 * Decodes a radio chunk from a ByteBuffer in this order: a 4-byte int for the superclass
 * constructor, a length-prefixed header parsed into a RadioChunkHeader, a 4-byte packet count,
 * then that many length-prefixed radio packets. The header is stored apart from the packets, so
 * read and size cover only the packets. parseFrom sets both fields, and their getters throw on a
 * chunk whose setters have not yet run.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayRadioChunk extends ReplayChunk {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public RadioChunkHeader headPacket;
    public ReplayPacket[] packets;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ReplayRadioChunk parseFrom(@NotNull ByteBuffer buffer)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            ReplayRadioChunk replayRadioChunk = new ReplayRadioChunk(buffer.getInt());
            replayRadioChunk.setHeadPacket(ReplayPacket.Companion.parseRadioHeader(buffer));
            int packetCount = buffer.getInt();
            // Stricter than the media chunk: a count of zero is rejected, along with a negative
            // count or one above the bytes left.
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
                // Every packet is tagged RADIO_DATA whatever the header holds, and each takes its
                // npt and routing key from its own decoded bytes.
                payloads[i] = ReplayPacket.Companion.parseRadioPacket(buffer, ReplayDataType.RADIO_DATA);
            }
            replayRadioChunk.setPackets(payloads);
            return replayRadioChunk;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public final RadioChunkHeader getHeadPacket() {
        RadioChunkHeader radioChunkHeader = this.headPacket;
        if (radioChunkHeader != null) {
            return radioChunkHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headPacket");
        throw null;
    }

    @NotNull
    public final ReplayPacket[] getPackets() {
        ReplayPacket[] packets = this.packets;
        if (packets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packets");
            throw null;
        }
        return packets;
    }

    public final void setHeadPacket(@NotNull RadioChunkHeader radioChunkHeader) {
        Intrinsics.checkNotNullParameter(radioChunkHeader, "<set-?>");
        this.headPacket = radioChunkHeader;
    }

    public final void setPackets(@NotNull ReplayPacket[] packets) {
        Intrinsics.checkNotNullParameter(packets, "<set-?>");
        this.packets = packets;
    }

    public ReplayRadioChunk(int size) {
        super(size);
    }

    @Override
    @NotNull
    public ReplayPacket[] read() {
        // Returns a new array over the same packet objects, leaving out the header.
        ReplayPacket[] copyOf = Arrays.copyOf(getPackets(), getPackets().length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(packets, packets.size)");
        return copyOf;
    }

    @Override
    public int size() {
        // Packets only; the header is not counted.
        return getPackets().length;
    }
}
