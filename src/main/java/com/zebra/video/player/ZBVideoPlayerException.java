/*
 * A checked exception with three constructors: no arguments, a message, or a message plus cause.
 * The Kotlin checks throw when a message or cause is null, after super has already received them.
 */
package com.zebra.video.player;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ZBVideoPlayerException extends Exception {
    public ZBVideoPlayerException() {}

    public ZBVideoPlayerException(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ZBVideoPlayerException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
