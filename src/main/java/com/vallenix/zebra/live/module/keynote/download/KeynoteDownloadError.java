/*
 * Checked exception for keynote download failures that carries a LiveAndroid.ErrorType category
 * alongside the message. The message is also passed to Exception, so getMessage() and
 * getErrorMsg() return the same text.
 */
package com.vallenix.zebra.live.module.keynote.download;

import com.vallenix.zebra.live.LiveAndroid;

import org.jetbrains.annotations.NotNull;

public final class KeynoteDownloadError extends Exception {

    @NotNull
    private final String errorMsg;

    @NotNull
    private final LiveAndroid.ErrorType errorType;

    @NotNull
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @NotNull
    public final LiveAndroid.ErrorType getErrorType() {
        return this.errorType;
    }

    public KeynoteDownloadError(@NotNull LiveAndroid.ErrorType errorType, @NotNull String errorMsg) {
        super(errorMsg);
        this.errorType = errorType;
        this.errorMsg = errorMsg;
    }
}
