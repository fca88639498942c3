/*
 * IllegalStateException subtype carrying only a message, so callers can catch this failure by
 * type.
 */
package com.vallenix.android.zebraenglish.zdownload;

import org.jetbrains.annotations.NotNull;

public final class CRCException extends IllegalStateException {
    public CRCException(@NotNull  String message) {
        super(message);
    }
}
