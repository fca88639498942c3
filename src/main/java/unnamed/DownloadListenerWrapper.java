/*
 * Decorator over a DownloadListener4. onStart, onProgress and onFailure pass straight to the
 * delegate with the same arguments. onResponseHeaders first asks the downloader's static proxy for
 * a local file for the URL and hands that file's length to the statistics helper.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a [DownloadListener4]; when response headers arrive it records the length of any file
 * already cached for the URL. All callbacks are delegated to [delegate] unchanged.
 */
public final class DownloadListenerWrapper implements DownloadListener4 {
    public final DownloadListener4 delegate;
    public final ZBEasyDownloaderImpl downloader;

    public DownloadListenerWrapper(DownloadListener4 delegate, ZBEasyDownloaderImpl downloader) {
        this.delegate = delegate;
        this.downloader = downloader;
    }

    @Override
    public void onStart(@NotNull String url) {
        // Each callback null-checks the URL first, so a null URL throws before the delegate sees
        // it.
        Intrinsics.checkNotNullParameter(url, "url");
        this.delegate.onStart(url);
    }

    @Override
    public void onProgress(@NotNull String url, long total, long current) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.delegate.onProgress(url, total, current);
    }

    @Override
    public void onFailure(@NotNull String url, @NotNull DownloadError2 error) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.delegate.onFailure(url, error);
    }

    @Override
    public void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> headers, long contentLength) {
        Intrinsics.checkNotNullParameter(url, "url");
        File cachedFile = this.downloader.resourceDownloaderStaticProxy.resolve(url);
        // A missing file is recorded as -1, which keeps it distinct from an existing empty file of
        // length 0. Statistics are recorded before the delegate runs, so a delegate exception
        // cannot skip them.
        this.downloader.downloadStatisticHelper.recordTime(url, cachedFile != null ? cachedFile.length() : -1L);
        this.delegate.onResponseHeaders(url, headers, contentLength);
    }
}
