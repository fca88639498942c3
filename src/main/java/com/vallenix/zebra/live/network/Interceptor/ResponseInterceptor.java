/*
 * Logs network responses. After the rest of the chain returns, it skips any URL containing
 * "img-pub" or "aliyuncs". For every other URL it writes the status code, URL and media type to
 * Logcat. For text or JSON bodies it also reads the whole body, logs its length to Logcat and to
 * the shared network logger, then puts an equal body back on the response so later readers still
 * get the content.
 */
package com.vallenix.zebra.live.network.Interceptor;

import android.util.Log;

import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

/**
 * 添加log日志
 */

public final class ResponseInterceptor implements Interceptor {

    @NotNull
    private static final String TAG = "ResponceInterceptor";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final ICLogger logger = LiveClogFactory.createBaseLog("network", "network");

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        // The request goes out first, so only the finished response is inspected; a failed call
        // throws here and nothing is logged.
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        // 图片和阿里云存储的请求不记录
        if(!StringsKt.contains(url, "img-pub", false) && !StringsKt.contains(url, "aliyuncs", false)) {
            String code = StringBuilderFactory.create("code     =  : ").append(response.code()).toString();
            Log.d("ResponceInterceptor", code);
            String requestUrl = "url      =  : " + chain.request().url();
            Log.d("ResponceInterceptor", requestUrl);
            // A body with no content type is neither logged nor replaced, and neither is a missing
            // body.
            if(response.body() != null && response.body().contentType() != null) {
                ResponseBody responseBody = response.body();
                MediaType mediaType = responseBody.contentType();
                String mediaT = "mediaType =  : " + mediaType;
                Log.d("ResponceInterceptor", mediaT);
                // The test is a case-sensitive substring check on the media type text. For
                // example, "application/json; charset=utf-8" matches through "json", while
                // "image/png" does not.
                if(StringsKt.contains(String.valueOf(mediaType), "text", false) || StringsKt.contains(String.valueOf(mediaType), "json", false)) {
                    responseBody = response.body();
                    // string() buffers the entire body in memory and consumes it, so a large text
                    // response is held twice until the new body replaces it.
                    String string = responseBody.string();
                    String lengthMessage = "length    =  : " + string.length();
                    Log.d("ResponceInterceptor", lengthMessage);
                    // The logger takes alternating key and value arguments.
                    logger.i("response", "url", url, "code", response.code(), "mediaType", mediaType, "length", string.length());
                    // 原响应体已被读取，需重新创建
                    ResponseBody body = ResponseBody.Companion.create(mediaType, string);
                    response = response.newBuilder().body(body).build();
                }
            }
        }
        return response;
    }

    /**
     * Holds no members; the public field only gives Kotlin-style static access.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only separates this public constructor from the private one it
         * delegates to.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
