/*
 * Holds one timed unit of replay data: an npt, an optional payload, a data type, a head flag and
 * an optional radio routing key. It also decodes these from length-prefixed records in a
 * ByteBuffer. Each companion decoder reads a 4-byte payload length and rejects it with
 * ChunkParseException if it is negative or larger than the bytes left. It then copies exactly that
 * many bytes, so the following buffer.get cannot underflow. The chunk classes call these decoders
 * one after another on a shared buffer, each call advancing its position. Every field except
 * offset is final, and the masked constructor supplies defaults for the head flag and routing key.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayPacket {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final ReplayPacket COMPLETE_FLAG = new ReplayPacket(Long.MAX_VALUE, null, null, false, null, 24, null);
    private final boolean isHeadPacket;
    private final long npt;
    /**
     * The only mutable field. It starts at 0 and changes only through setOffset.
     */
    private int offset;
    @Nullable
    private final byte[] payload;
    @Nullable
    private final RadioChunkRoutingKey radioChunkRoutingKey;
    @Nullable
    private final ReplayDataType type;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ReplayPacket getCOMPLETE_FLAG() {
            return ReplayPacket.COMPLETE_FLAG;
        }

        /**
         * Reads a 4-byte length and that many payload bytes; the record holds no npt, so the
         * caller supplies it. Mask 16 defaults only the routing key, so the passed true makes this
         * a head packet.
         */
        @NotNull
        public final ReplayPacket parseFrom(@NotNull ByteBuffer buffer, long npt, @NotNull ReplayDataType type)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            Intrinsics.checkNotNullParameter(type, "type");
            int readPayloadSize = buffer.getInt();
            // The length check runs before allocation. With 10 bytes left, a length of 12 throws
            // "packet size is 12, buffer remaining is 10" instead of allocating. The reported
            // remainder excludes the 4 length bytes already read.
            if (readPayloadSize < 0 || readPayloadSize > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet size is ");
                sb.append(readPayloadSize);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            byte[] payload = new byte[readPayloadSize];
            buffer.get(payload);
            return new ReplayPacket(npt, payload, type, true, null, 16, null);
        }

        /**
         * Builds a packet with a new npt, keeping the type, the head flag and the same payload
         * array reference rather than a byte copy. Mask 16 forces the routing key to null even
         * when the source had one.
         */
        @NotNull
        public final ReplayPacket cloneFrom(@NotNull ReplayPacket packet, long newNpt) {
            Intrinsics.checkNotNullParameter(packet, "packet");
            return new ReplayPacket(newNpt, packet.getPayload(), packet.getType(), packet.isHeadPacket(), null, 16, null);
        }

        /**
         * Uses the same length-prefixed framing as the other decoders, but hands the bytes to
         * RadioChunkHeader.Companion.parse and builds no ReplayPacket.
         */
        @NotNull
        public final RadioChunkHeader parseRadioHeader(@NotNull ByteBuffer buffer)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            int readPayloadSize = buffer.getInt();
            if (readPayloadSize < 0 || readPayloadSize > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet size is ");
                sb.append(readPayloadSize);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            byte[] payload = new byte[readPayloadSize];
            buffer.get(payload);
            return RadioChunkHeader.Companion.parse(payload);
        }

        /**
         * Takes the npt, payload and routing key from RadioChunkPacket.Companion.parse of the
         * framed bytes, not straight from the buffer. The packet is never a head packet and keeps
         * the decoded routing key.
         */
        @NotNull
        public final ReplayPacket parseRadioPacket(@NotNull ByteBuffer buffer, @NotNull ReplayDataType type)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            Intrinsics.checkNotNullParameter(type, "type");
            int readPayloadSize = buffer.getInt();
            if (readPayloadSize < 0 || readPayloadSize > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet size is ");
                sb.append(readPayloadSize);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            byte[] payload = new byte[readPayloadSize];
            buffer.get(payload);
            RadioChunkPacket parse = RadioChunkPacket.Companion.parse(payload);
            return new ReplayPacket(parse.getNpt(), parse.getPayload(), type, false, parse.getRoutingKey());
        }

        /**
         * Record layout is an 8-byte npt, a 4-byte length, then the payload, read in the buffer's
         * byte order. A 12-byte record with length 0 is valid and gives an empty payload. Mask 24
         * yields a non-head packet with no routing key.
         */
        @NotNull
        public final ReplayPacket parseFrom(@NotNull ByteBuffer buffer, @NotNull ReplayDataType type)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            Intrinsics.checkNotNullParameter(type, "type");
            long npt = buffer.getLong();
            int readPayloadSize = buffer.getInt();
            if (readPayloadSize < 0 || readPayloadSize > buffer.remaining()) {
                StringBuilder sb = new StringBuilder();
                sb.append("packet size is ");
                sb.append(readPayloadSize);
                sb.append(", buffer remaining is ");
                sb.append(buffer.remaining());
                throw new ChunkParseException(sb.toString());
            }
            byte[] payload = new byte[readPayloadSize];
            buffer.get(payload);
            return new ReplayPacket(npt, payload, type, false, null, 24, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ReplayPacket(long npt, @Nullable byte[] payload, @Nullable ReplayDataType type, boolean isHeadPacket, @Nullable RadioChunkRoutingKey radioChunkRoutingKey) {
        this.npt = npt;
        this.payload = payload;
        this.type = type;
        this.isHeadPacket = isHeadPacket;
        this.radioChunkRoutingKey = radioChunkRoutingKey;
    }

    public final long getNpt() {
        return this.npt;
    }

    public final int getOffset() {
        return this.offset;
    }

    @Nullable
    public final byte[] getPayload() {
        return this.payload;
    }

    @Nullable
    public final RadioChunkRoutingKey getRadioChunkRoutingKey() {
        return this.radioChunkRoutingKey;
    }

    @Nullable
    public final ReplayDataType getType() {
        return this.type;
    }

    public final boolean isHeadPacket() {
        return this.isHeadPacket;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    // Default-argument constructor: bit 8 defaults isHeadPacket, bit 16 defaults radioChunkRoutingKey
    public ReplayPacket(long npt, byte[] payload, ReplayDataType type, boolean isHeadPacket, RadioChunkRoutingKey radioChunkRoutingKey, int mask, DefaultConstructorMarker marker) {
        // Mask 24 (8|16) gives isHeadPacket false and a null routing key, while mask 16 keeps the
        // passed head flag. Other bits and the marker argument are not read.
        this(npt, payload, type, (mask & 8) != 0 ? false : isHeadPacket, (mask & 16) != 0 ? null : radioChunkRoutingKey);
    }
}
