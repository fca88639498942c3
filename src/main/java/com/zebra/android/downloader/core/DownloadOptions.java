package com.zebra.android.downloader.core;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultDownloadDispatcher;
import unnamed.DefaultHttpClientConfig;
import unnamed.DownloadController;
import unnamed.DownloadDispatcher;
import unnamed.DownloadValidator;
import unnamed.HttpClientConfig;
import unnamed.SigAuthLogger;
import unnamed.g92;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds download settings; bits in the last constructor argument pick which values fall back to
 * defaults.
 */
public final class DownloadOptions {
    /**
     * DownloadQueue 用于储存下载项
     */
    @NotNull
    public final DownloadController queue;

    public final boolean verbose;

    /**
     * 自定义请求头，发起特殊请求需要传header.
     * 比如 referer，cookie等
     */
    @NotNull
    public final Map<String, String> customHeaders;

    public final long maxCacheSize;

    /**
     * 最大下载线程数
     */
    public final int threadCount;

    @NotNull
    public final g92 httpClient;

    @NotNull
    public final DownloadDispatcher dispatcher;

    @NotNull
    public final DownloadValidator validator;

    /**
     * Mask bits: 1 verbose, 2 queue, 4 headers, 8 cache size, 16 threads, 32 dispatcher, 64
     * validator, 128 HTTP config. For example, i = 24 (8+16) sets only the cache size and thread
     * count to their defaults.
     */
    public DownloadOptions(boolean verbose, DownloadController queue, Map<String, String> customHeaders, long maxCacheSize, int threadCount, DownloadDispatcher dispatcher, DownloadValidator validator, HttpClientConfig httpClient, int i) {
        verbose = (i & 1) != 0 ? false : verbose;
        if ((i & 2) != 0) {
            CommonLogDispatcher companion = CommonLogDispatcher.defaultInstance;
            // Double-checked creation under the lock, so concurrent constructors share one default
            // queue.
            if (CommonLogDispatcher.instance == null) {
                companion = CommonLogDispatcher.defaultInstance;
                synchronized (CommonLogDispatcher.lock) {
                    if (CommonLogDispatcher.instance == null) {
                        CommonLogDispatcher.instance = new CommonLogDispatcher(12, null, 2);
                    }
                }
            }
            queue = CommonLogDispatcher.instance;
            Intrinsics.checkNotNull(queue);
        }
        customHeaders = (i & 4) != 0 ? kotlin.collections.b.o() : customHeaders;
        // Default cache is 5242880 bytes, which is 5 × 1024 × 1024, or 5 MiB.
        maxCacheSize = (i & 8) != 0 ? 5242880L : maxCacheSize;
        threadCount = (i & 16) != 0 ? 6 : threadCount;
        dispatcher = (i & 32) != 0 ? DefaultDownloadDispatcher.INSTANCE : dispatcher;
        validator = (i & 64) != 0 ? SigAuthLogger.instance : validator;
        httpClient = (i & 128) != 0 ? DefaultHttpClientConfig.INSTANCE : httpClient;
        // The null checks run after defaults are filled in, so a masked null argument is allowed.
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(customHeaders, "customHeader");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.verbose = verbose;
        this.queue = queue;
        this.customHeaders = customHeaders;
        this.maxCacheSize = maxCacheSize;
        this.threadCount = threadCount;
        this.dispatcher = dispatcher;
        this.validator = validator;
        // The OkHttp client is built lazily on first fetch, not here.
        this.httpClient = kotlin.a.b(new DownloadConfig$httpClient$2(httpClient));
    }

    /**
     * Custom headers are added first, then per-call headers; add() keeps both when names repeat,
     * so neither replaces the other.
     */
    @Nullable
    public final Object fetch(@NotNull String url, @NotNull Map<String, String> headers) throws IOException {
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            headerBuilder.add(key, value);
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            headerBuilder.add(key, value);
        }
        Headers header = headerBuilder.build();
        Request request = new Request.Builder().url(url).headers(header).build();
        // Runs the call synchronously on the calling thread and may throw IOException.
        return ((OkHttpClient) this.httpClient.getValue()).newCall(request).execute();
    }
}
