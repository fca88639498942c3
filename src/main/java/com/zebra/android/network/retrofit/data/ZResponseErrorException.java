package com.zebra.android.network.retrofit.data;

import org.jetbrains.annotations.NotNull;

/**
 * data包错误时抛出该异常
 *
 */
public final class ZResponseErrorException extends RuntimeException {
    /**
     * constructor
     *
     * @param message 错误信息
     */
    public ZResponseErrorException(@NotNull String message) {
        // Unchecked, so it can leave code that is not allowed to throw IOException.
        super(message);
    }

    /**
     * constructor
     *
     * @param message 错误信息
     * @param t       异常
     */
    public ZResponseErrorException(@NotNull String message, @NotNull Throwable t) {
        // Keeps the underlying failure as the cause for logging.
        super(message, t);
    }
}
