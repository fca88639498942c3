/*
 * Supplies an optional callback for the live engine controller; DefaultImpls holds a static
 * default returning null that implementers can delegate to.
 */
package com.vallenix.zebra.live.room.engine;

import com.vallenix.zebra.live.engine.ILiveControllerCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveEngineCallbackSupplier {
    @Nullable
    ILiveControllerCallback getLiveEngineCallback();

    final class DefaultImpls {
        @Nullable
        public static ILiveControllerCallback getLiveEngineCallback(@NotNull LiveEngineCallbackSupplier $this) {
            return null;
        }
    }
}
