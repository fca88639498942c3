/*
 * Supplies an optional callback for the replay engine controller; DefaultImpls holds a static
 * default returning null that implementers can delegate to.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.IReplayControllerCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReplayEngineCallbackSupplier {
    @Nullable
    IReplayControllerCallback getReplayEngineCallback();

    final class DefaultImpls {
        @Nullable
        public static IReplayControllerCallback getReplayEngineCallback(@NotNull ReplayEngineCallbackSupplier $this) {
            return null;
        }
    }
}
