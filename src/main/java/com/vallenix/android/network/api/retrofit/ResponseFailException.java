/*
 * Checked exception that carries only a message, for a response treated as failed.
 */
package com.vallenix.android.network.api.retrofit;

import org.jetbrains.annotations.NotNull;

public final class ResponseFailException extends Exception {
    public ResponseFailException(@NotNull String message) {

        super(message);
    }
}
