/*
 * IllegalStateException subtype carrying only a message, letting callers catch this check failure
 * by its own type.
 */
package com.vallenix.android.zebraenglish.zdownload;

import org.jetbrains.annotations.NotNull;

public final class Md5CheckFailedException extends IllegalStateException {
    public Md5CheckFailedException(@NotNull  String message) {
        super(message);
    }
}
