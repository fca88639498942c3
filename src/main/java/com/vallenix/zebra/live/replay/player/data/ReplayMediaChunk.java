/*
 * Decodes a media chunk from a ByteBuffer and serves its packets to the player through the
 * ReplayChunk read and size overrides. Companion.parseFrom reads a 4-byte int that goes to the
 * superclass constructor, then a 4-byte packet count, then that many packets through
 * ReplayPacket.Companion.parseFrom, each carrying its own npt. The packets array is set only at
 * the end of parsing, so getPackets, read and size throw until it is assigned.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayMediaChunk extends ReplayChunk {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public ReplayPacket[] packets;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ReplayMediaChunk parseFrom(@NotNull ByteBuffer buffer, @NotNull ReplayDataType type)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            Intrinsics.checkNotNullParameter(type, "type");
            ReplayMediaChunk replayMediaChunk = new ReplayMediaChunk(buffer.getInt());
            int readPacketCount = buffer.getInt();
            // Zero passes and gives an empty chunk. Comparing with the bytes left only caps the
            // array allocation, since each packet needs at least 12 bytes. A count of 5 with 20
            // bytes left passes here, then the second packet's getInt throws
            // BufferUnderflowException inside the loop.
            if (readPacketCount < 0 || readPacketCount > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet count is ");
                sb.append(readPacketCount);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            ReplayPacket[] packets = new ReplayPacket[readPacketCount];
            for (int i = 0; i < readPacketCount; i++) {
                // Each call advances the shared buffer position, so packets must be read in order.
                // A failure part-way leaves the buffer advanced past the packets already read.
                packets[i] = ReplayPacket.Companion.parseFrom(buffer, type);
            }
            replayMediaChunk.setPackets(packets);
            return replayMediaChunk;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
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

    public final void setPackets(@NotNull ReplayPacket[] packets) {
        Intrinsics.checkNotNullParameter(packets, "<set-?>");
        this.packets = packets;
    }

    public ReplayMediaChunk(int size) {
        super(size);
    }

    @Override
    @NotNull
    public ReplayPacket[] read() {
        // Returns a new array over the same packet objects. Callers can replace entries without
        // affecting the chunk, but a change to a packet itself, such as setOffset, is seen through
        // the chunk too.
        ReplayPacket[] copyOf = Arrays.copyOf(getPackets(), getPackets().length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(packets, packets.size)");
        return copyOf;
    }

    @Override
    public int size() {
        // Counts packets only; the int passed to the constructor is not consulted here.
        return getPackets().length;
    }
}
