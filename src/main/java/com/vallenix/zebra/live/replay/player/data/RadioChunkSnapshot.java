/*
 * Holds the npt of a radio chunk snapshot converted from protobuf, with -1 when the proto does not
 * set it. RadioChunkHeader builds its snapshot through fromProto. Static fromProto and parse
 * forward to the Companion, and parse passes protobuf errors on as the declared checked exception.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.tutor.common.model.BaseData;
import com.vallenix.zebra.live.data.radio.proto.RadioProto;
import com.google.protobuf.InvalidProtocolBufferException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChunkSnapshot extends BaseData {
    /**
     * -1 means no npt was given; the field keeps it until the constructor or setter changes it.
     */
    private long npt = -1L;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public final long getNpt() {
        return this.npt;
    }

    public final void setNpt(long npt) {
        this.npt = npt;
    }

    public RadioChunkSnapshot(@NotNull RadioProto.RadioChunkSnapshot proto) {
        super();
        Intrinsics.checkParameterIsNotNull(proto, "proto");
        // For example, a proto with npt 12000 gives 12000, and one without npt gives -1.
        this.npt = proto.hasNpt() ? proto.getNpt() : -1L;
    }

    @NotNull
    public static final RadioChunkSnapshot fromProto(@NotNull RadioProto.RadioChunkSnapshot proto) {
        return Companion.fromProto(proto);
    }

    @NotNull
    public static final RadioChunkSnapshot parse(@Nullable byte[] bytes) throws InvalidProtocolBufferException {
        return Companion.parse(bytes);
    }

    public static final class Companion {
        @NotNull
        public final RadioChunkSnapshot fromProto(@NotNull RadioProto.RadioChunkSnapshot proto) {
            Intrinsics.checkParameterIsNotNull(proto, "proto");
            // Builds a new snapshot on each call; nothing is cached.
            return new RadioChunkSnapshot(proto);
        }

        @NotNull
        public final RadioChunkSnapshot parse(@Nullable byte[] bytes) throws InvalidProtocolBufferException {
            // Unlike RadioChunkHeader.parse, nothing is caught here.
            RadioProto.RadioChunkSnapshot proto = RadioProto.RadioChunkSnapshot.parseFrom(bytes);
            Intrinsics.checkExpressionValueIsNotNull(proto, "proto");
            return new RadioChunkSnapshot(proto);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
