/*
 * An IOException that carries an EngineErrorCategory. The status listener maps that category
 * straight to an error code instead of inspecting the exception's type or message.
 */
package com.vallenix.android.encyclopedia.offlinedownload.engine;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EngineDownloadException extends IOException {
    @NotNull
    private final EngineErrorCategory category;

    public EngineDownloadException(EngineErrorCategory engineErrorCategory, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Only mask bit 4 is checked, and it replaces the cause with null. The category and
        // message are always passed through unchanged.
        this(engineErrorCategory, message, (mask & 4) != 0 ? null : cause);
    }

    @NotNull
    public final EngineErrorCategory getCategory() {
        return this.category;
    }

    public EngineDownloadException(@NotNull EngineErrorCategory engineErrorCategory, @NotNull String message, @Nullable Throwable cause) {
        super(message, cause);
        // A null category or message fails here, before the category is stored.
        Intrinsics.checkNotNullParameter(engineErrorCategory, "category");
        Intrinsics.checkNotNullParameter(message, "message");
        this.category = engineErrorCategory;
    }
}
