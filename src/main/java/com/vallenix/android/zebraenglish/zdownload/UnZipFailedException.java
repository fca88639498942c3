/*
 * IllegalStateException subtype carrying only a message, letting callers catch this unpacking
 * failure by its own type.
 */
package com.vallenix.android.zebraenglish.zdownload;

import org.jetbrains.annotations.NotNull;

public final class UnZipFailedException extends IllegalStateException {
    public UnZipFailedException(@NotNull  String message) {
        super(message);
    }
}
