/*
 * An IOException for a response body that was received but judged invalid; it carries a message
 * and the raw server text but, unlike the conversion exception, has no cause.
 */
package com.zebra.android.network.retrofit.converter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * 数据不合法时抛出该异常
 *
 */
public final class ResponseBodyInvalidException extends IOException {
    @Nullable
    private final String stringResponseBody;

    /**
     * constructor
     *
     * @param message            错误信息
     * @param stringResponseBody 服务器返回的原始文本
     */
    public ResponseBodyInvalidException(@Nullable String message, @Nullable String stringResponseBody) {
        super(message);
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
