/*
 * Checked exception for media player failures, with constructors for a message, a message plus
 * cause, or neither.
 */
package com.vallenix.android.zenglish.mediaplayer.core;

import org.jetbrains.annotations.NotNull;

public final class ZBMediaPlayerException extends Exception {
    public ZBMediaPlayerException(@NotNull final String message) {
        super(message);
    }

    public ZBMediaPlayerException(@NotNull final String message, @NotNull final Throwable cause) {
        super(message, cause);
    }

    /**
     * With no arguments, getMessage() returns null and no cause is set.
     */
    public ZBMediaPlayerException() {
    }
}
