/*
 * Adds an SslErrorRetryInterceptor to the client builder unless the disableSslErrorRetry flag is
 * set or the model starts with the excluded prefix.
 */
package com.vallenix.engine.common.live.network;

import com.vallenix.engine.sdk.impl.LiveEngine;

import okhttp3.OkHttpClient;

final class SslErrorRetryInstaller {
    private SslErrorRetryInstaller() {}

    public static void install(OkHttpClient.Builder clientBuilder, String model) {
        // 禁用 SSL 错误重试
        if (LiveEngine.getSourceFlag("disableSslErrorRetry")) {
            return;
        }
        // 指定机型之外的机型增加 SSL 错误的重试
        if(!model.startsWith("ZYB ZPD")){
            clientBuilder.addInterceptor(new SslErrorRetryInterceptor());
        }
    }
}
