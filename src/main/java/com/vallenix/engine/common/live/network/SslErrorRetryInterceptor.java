package com.vallenix.engine.common.live.network;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request once more when it failed with an SSL error.
 */
final class SslErrorRetryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (SSLException e) {
            return chain.proceed(chain.request());
        }
    }
}
