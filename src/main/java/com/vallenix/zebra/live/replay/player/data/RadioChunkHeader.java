/*
 * Wraps a parsed protobuf radio chunk header. Its only field is an optional snapshot, converted
 * through RadioChunkSnapshot.fromProto. The Companion parses raw bytes and rethrows any failure
 * without declaring it.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.tutor.common.model.BaseData;
import com.vallenix.zebra.live.data.radio.proto.RadioProto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChunkHeader extends BaseData {
    @Nullable
    private RadioChunkSnapshot radioChunkSnapshot;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public final RadioChunkSnapshot getRadioChunkSnapshot() {
        return this.radioChunkSnapshot;
    }

    public final void setRadioChunkSnapshot(@Nullable RadioChunkSnapshot radioChunkSnapshot) {
        this.radioChunkSnapshot = radioChunkSnapshot;
    }

    public RadioChunkHeader(@NotNull RadioProto.RadioChunkHeader proto) {
        super();
        Intrinsics.checkParameterIsNotNull(proto, "proto");
        // The has-check keeps an absent snapshot as null instead of converting the proto's default
        // message.
        if (proto.hasRadioChunkSnapshot()) {
            RadioChunkSnapshot.Companion companion = RadioChunkSnapshot.Companion;
            RadioProto.RadioChunkSnapshot radioChunkSnapshot = proto.getRadioChunkSnapshot();
            Intrinsics.checkExpressionValueIsNotNull(radioChunkSnapshot, "proto.radioChunkSnapshot");
            this.radioChunkSnapshot = companion.fromProto(radioChunkSnapshot);
        }

    }

    public static final class Companion {
        @NotNull
        public final RadioChunkHeader parse(@Nullable byte[] bytes) {
            try {
                RadioProto.RadioChunkHeader proto = RadioProto.RadioChunkHeader.parseFrom(bytes);
                Intrinsics.checkExpressionValueIsNotNull(proto, "proto");
                return new RadioChunkHeader(proto);
            } catch (Throwable throwable) {
                // The original throwable escapes unchanged, yet parse declares nothing, so a catch
                // naming InvalidProtocolBufferException around parse will not compile; catch
                // Exception instead. The throw keyword itself is never reached.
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
            // The cast to T is not checked at run time, so any Throwable, checked or not,
            // propagates as is.
            throw (T) throwable;
        }
    }
}
