/*
 * Base type for a replay chunk: an index fixed at construction, a packet count and a read that
 * returns its packets. parseFrom picks a parser by ReplayDataType: one for user data, one shared
 * by six media types that also receives the type, and one for radio data. Each parser gets a
 * ByteBuffer over the given bytes; other types yield null.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.zebra.live.common.data.episode.ReplayDataType;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReplayChunk {
    private final int index;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public abstract int size();

    @NotNull
    public abstract ReplayPacket[] read();

    public final int getIndex() {
        return this.index;
    }

    public ReplayChunk(int index) {
        super();
        this.index = index;
    }

    @Nullable
    public static final ReplayChunk parseFrom(@NotNull ReplayDataType type, @NotNull byte[] bytes)
            throws ChunkParseException, BufferUnderflowException {
        return Companion.parseFrom(type, bytes);
    }

    public static final class Companion {

        @Nullable
        public final ReplayChunk parseFrom(@NotNull ReplayDataType type, @NotNull byte[] bytes)
                throws ChunkParseException, BufferUnderflowException {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(bytes, "bytes");
            ReplayChunk chunk = null;
            switch (type) {
                case USER_DATA:
                    ReplayUserDataChunk.Companion userDataCompanion = ReplayUserDataChunk.Companion;
                    // ByteBuffer.wrap does not copy: the buffer reads the caller's array from
                    // position 0 in big-endian order, so changes to the array show through the
                    // buffer.
                    ByteBuffer userDataBuffer = ByteBuffer.wrap(bytes);
                    Intrinsics.checkExpressionValueIsNotNull(userDataBuffer, "wrap(bytes)");
                    chunk = userDataCompanion.parseFrom(userDataBuffer);
                    break;
                case AUDIO_RTP:
                case AUDIO_RTCP:
                case VIDEO_RTP:
                case VIDEO_RTCP:
                case VIDEO_SLIM_RTP:
                case VIDEO_SLIM_RTCP:
                    ReplayMediaChunk.Companion mediaCompanion = ReplayMediaChunk.Companion;
                    ByteBuffer mediaBuffer = ByteBuffer.wrap(bytes);
                    Intrinsics.checkExpressionValueIsNotNull(mediaBuffer, "wrap(bytes)");
                    // The media parser receives the type, as one parser serves all six RTP and
                    // RTCP types.
                    chunk = mediaCompanion.parseFrom(mediaBuffer, type);
                    break;
                case RADIO_DATA:
                    ReplayRadioChunk.Companion radioCompanion = ReplayRadioChunk.Companion;
                    ByteBuffer radioBuffer = ByteBuffer.wrap(bytes);
                    Intrinsics.checkExpressionValueIsNotNull(radioBuffer, "wrap(bytes)");
                    chunk = radioCompanion.parseFrom(radioBuffer);
                    break;
                // Any other type returns null, which is why the result is nullable and callers
                // must check it.
                default:
                    chunk = null;
                    break;
            }

            return chunk;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
