/*
 * An IOException thrown when a response body cannot be converted; it wraps the underlying failure
 * as its cause and keeps the raw server text, so a handler can log or inspect what failed.
 */
package com.zebra.android.network.retrofit.converter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 数据转换失败时抛出该异常
 *
 */
public final class ResponseBodyConvertException extends IOException {
    @Nullable
    private final String stringResponseBody;

    /**
     * constructor
     *
     * @param throwable          异常
     * @param stringResponseBody 服务器返回的原始文本
     */
    public ResponseBodyConvertException(@NotNull Throwable throwable, @Nullable String stringResponseBody) {
        // Passing only the throwable makes the detail message the cause's toString().
        super(throwable);
        this.stringResponseBody = stringResponseBody;
    }

    /**
     * 获取服务器返回的原始文本
     */
    @Nullable
    public final String getStringResponseBody() {
        return stringResponseBody;
    }
}
