/*
 * Holds the settings a downloader runs with and performs its HTTP requests. In the constructor,
 * each set bit in mask replaces the matching argument with a default before the null checks run,
 * and then every value is stored in a final field. The OkHttp client is built lazily from the
 * HttpClientConfig on the first fetch, and every later fetch reuses it.
 */
package com.zebra.android.downloader.core;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultDownloadDispatcher;
import unnamed.DownloadController;
import unnamed.DownloadDispatcher;
import unnamed.DownloadValidator;
import unnamed.HttpClientConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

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
    public final Lazy<OkHttpClient> httpClient;

    @NotNull
    public final DownloadDispatcher dispatcher;

    @NotNull
    public final DownloadValidator validator;

    /**
     * Mask bits: 1 verbose, 2 queue, 4 headers, 8 cache size, 16 threads, 32 dispatcher, 64
     * validator, 128 HTTP config. For example, mask = 24 (8+16) sets only the cache size and thread
     * count to their defaults.
     */
    public DownloadOptions(boolean verbose, DownloadController queue, Map<String, String> customHeaders, long maxCacheSize, int threadCount, DownloadDispatcher dispatcher, DownloadValidator validator, HttpClientConfig httpClient, int mask) {
        verbose = (mask & 1) != 0 ? false : verbose;
        // Default queue: one shared DownloadQueue created on first need. It is checked once
        // outside the lock and again inside it, so two constructors racing past the first check
        // still create only one.
        if ((mask & 2) != 0) {
            if (DownloadQueue.instance == null) {
                synchronized (DownloadQueue.lock) {
                    if (DownloadQueue.instance == null) {
                        DownloadQueue.instance = new DownloadQueue(12);
                    }
                }
            }
            queue = DownloadQueue.instance;
            Intrinsics.checkNotNull(queue);
        }
        customHeaders = (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : customHeaders;
        // The defaults are 5242880 for the cache size, 6 threads, and the stock dispatcher and
        // validator.
        maxCacheSize = (mask & 8) != 0 ? 5242880L : maxCacheSize;
        threadCount = (mask & 16) != 0 ? 6 : threadCount;
        dispatcher = (mask & 32) != 0 ? DefaultDownloadDispatcher.INSTANCE : dispatcher;
        validator = (mask & 64) != 0 ? DownloadValidator.Default.INSTANCE : validator;
        httpClient = (mask & 128) != 0 ? HttpClientConfig.DefaultClientFactory::createBuilder : httpClient;
        // These checks come after the defaults, so null is accepted for any argument whose mask
        // bit is set and rejected otherwise. For example, queue = null passes with mask = 2 and
        // throws with mask = 0.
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
        HttpClientConfig config = httpClient;
        // Nothing is built here; the first httpClient.getValue() in fetch runs the builder.
        this.httpClient = LazyKt.lazy(() -> config.getBuilder().build());
    }

    @NotNull
    public final Response fetch(@NotNull String url, @NotNull Map<String, String> headers) throws IOException {
        // The options-wide custom headers go in first, then the per-call ones. Headers.Builder.add
        // appends, so a name present in both maps is sent twice rather than overridden.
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
        // Runs synchronously on the calling thread and throws IOException on network failure; the
        // caller owns the returned Response and must close it.
        return this.httpClient.getValue().newCall(request).execute();
    }
}
