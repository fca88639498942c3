/*
 * Holds one radio chunk packet converted from protobuf: an npt, an optional routing key and
 * optional payload bytes. Static parse forwards to the Companion, which parses bytes and rethrows
 * any failure unchecked, the same way as RadioChunkHeader.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.tutor.common.model.BaseData;
import com.vallenix.zebra.live.data.radio.proto.RadioProto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChunkPacket extends BaseData {
    /**
     * -1 marks an npt that was not set in the proto.
     */
    private long npt = -1L;
    @Nullable
    private RadioChunkRoutingKey routingKey;
    @Nullable
    private byte[] payload;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public final long getNpt() {
        return this.npt;
    }

    @Nullable
    public final byte[] getPayload() {
        return this.payload;
    }

    @Nullable
    public final RadioChunkRoutingKey getRoutingKey() {
        return this.routingKey;
    }

    public final void setNpt(long npt) {
        this.npt = npt;
    }

    public final void setPayload(@Nullable byte[] payload) {
        this.payload = payload;
    }

    public final void setRoutingKey(@Nullable RadioChunkRoutingKey routingKey) {
        this.routingKey = routingKey;
    }

    public RadioChunkPacket(@NotNull RadioProto.RadioChunkPacket proto) {
        super();
        Intrinsics.checkParameterIsNotNull(proto, "proto");
        // Each field is read only if present: a proto with just npt 5000 gives npt 5000, a null
        // routing key and a null payload.
        this.npt = proto.hasNpt() ? proto.getNpt() : -1L;
        this.routingKey = proto.hasRoutingKey() ? RadioChunkRoutingKey.Companion.fromProto(proto.getRoutingKey()) : null;
        // toByteArray copies the bytes, so the payload array is separate from the proto.
        this.payload = proto.hasPayload() ? proto.getPayload().toByteArray() : null;
    }

    @NotNull
    public static final RadioChunkPacket parse(@Nullable byte[] bytes) {
        return Companion.parse(bytes);
    }

    public static final class Companion {
        @NotNull
        public final RadioChunkPacket parse(@Nullable byte[] bytes) {
            try {
                RadioProto.RadioChunkPacket radioChunk = RadioProto.RadioChunkPacket.parseFrom(bytes);
                Intrinsics.checkExpressionValueIsNotNull(radioChunk, "proto");
                return new RadioChunkPacket(radioChunk);
            } catch (Throwable throwable) {
                // Failures keep their own type though parse declares none; a catch for
                // InvalidProtocolBufferException around it will not compile, so callers catch
                // Exception.
                throw sneakyThrow(throwable);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // The unchecked cast lets any Throwable pass through as is.
            throw (T) throwable;
        }
    }
}
