/*
 * Per-URL listener that passes each pre-download outcome to the interceptor list held by the
 * shared ZbPreDownloader. On response headers it wraps the uri and headers in a
 * DownloadProcessRequest. On failure it first marks the URL false in the downloader's successMap
 * and logs the error, then sends a request with an empty header map. In both cases only the first
 * interceptor is called directly, with an InterceptorChain starting at index 1, the position after
 * it.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.AngDownloadListener;
import unnamed.DownloadError2;
import unnamed.InterceptorChain;
import unnamed.Logger4;
import unnamed.PreDownloadListener;
import unnamed.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUriListener extends AngDownloadListener {

    public final ZbPreDownloader config;
    public final PreDownloadUri uri;
    public final PreDownloadDownloaderImpl downloader;

    public DownloadUriListener(ZbPreDownloader zbPreDownloader, PreDownloadUri preDownloadUri, PreDownloadDownloaderImpl preDownloadDownloaderImpl) {
        this.config = zbPreDownloader;
        this.uri = preDownloadUri;
        this.downloader = preDownloadDownloaderImpl;
    }

    @Override
    public void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> respHeaders, long length) {
        Intrinsics.checkNotNullParameter(url, "url");
        super.onResponseHeaders(url, respHeaders, length);
        PreDownloadListener preDownloadListener = null;
        DownloadProcessRequest downloadProcessRequest = new DownloadProcessRequest(this.uri, respHeaders);
        ArrayList<PreDownloadListener> arrayList = this.config.interceptors;
        // interceptors may be null or empty. getOrNull returns null for an empty list, so no
        // interceptor runs and the headers go nowhere.
        if (arrayList != null) {
            preDownloadListener = (PreDownloadListener) CollectionsKt.getOrNull(arrayList, 0);
        }
        if (preDownloadListener != null) {
            preDownloadListener.createTask(new InterceptorChain(arrayList, 1, downloadProcessRequest));
        }
    }

    @Override
    public void onFailure(@NotNull String url, @NotNull DownloadError2 downloadError2) {
        PreDownloadListener preDownloadListener;
        Intrinsics.checkNotNullParameter(url, "url");
        super.onFailure(url, downloadError2);
        // Keyed by the uri's own URL rather than the url parameter, matching the key
        // PreDownloadDownloaderImpl.createUrlMap uses for this listener.
        this.downloader.successMap.put(this.uri.getUrl(), Boolean.FALSE);
        StringBuilder sb = new StringBuilder();
        sb.append(downloadError2.code);
        sb.append(' ');
        // The message is the code, a space, the error message, a comma and the url; code 404 with
        // message Not Found gives "404 Not Found, " followed by the url.
        String message = StringConcat.concatThree(sb, downloadError2.message, ", ", url);
        Object[] args = new Object[0];
        Logger4.defaultLogger.debug(message, args);
        ArrayList<PreDownloadListener> arrayList = this.config.interceptors;
        // No response headers exist after a failure, so interceptors get an empty but non-null
        // map.
        DownloadProcessRequest downloadProcessRequest = new DownloadProcessRequest(this.uri, new HashMap());
        PreDownloadListener firstListener = null;
        if (arrayList != null) {
            preDownloadListener = (PreDownloadListener) CollectionsKt.getOrNull(arrayList, 0);
        } else {
            preDownloadListener = null;
        }
        if (preDownloadListener != null) {
            firstListener = preDownloadListener;
        }
        if (firstListener != null) {
            firstListener.createTask(new InterceptorChain(arrayList, 1, downloadProcessRequest));
        }
    }
}
