/*
 * Checked exception with a required non-null message, declared by ReplayChunk.parseFrom.
 */
package com.vallenix.zebra.live.replay.player.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkParseException extends Exception {
    public ChunkParseException(@NotNull String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
