/*
 * Adapts low-level download events into DownloadListener4 callbacks that always identify the
 * download by the task's own url, not by the url that was actually fetched. When the response
 * comes from a different url, such as a CDN, the downloaded file is renamed to the task url's file
 * before headers are forwarded. A failed or impossible rename is reported as a failure instead.
 * Every callback is optional, and onFinish reports nothing.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader;
import com.zebra.service.download.component.resourcedownloader.ErrorType;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdnDownloadListener implements DownloadListener2 {

    /**
     * May be null, in which case every event is dropped, although errors are still logged.
     */
    @Nullable
    public final DownloadListener4 callback;

    /**
     * Its url is the key reported to the callback and the target name for renamed files.
     */
    @NotNull
    public final FileDownloadWorker2 task;

    public CdnDownloadListener(@Nullable DownloadListener4 downloadListener, @NotNull FileDownloadWorker2 task) {
        this.callback = downloadListener;
        this.task = task;
    }

    @Override // unnamed.DownloadListener2
    public void onStart(@Nullable String dstUri) {
        DownloadListener4 downloadListener = this.callback;
        if (downloadListener != null) {
            downloadListener.onStart(this.task.url);
        }
    }

    @Override // unnamed.DownloadListener2
    public void onFinish(@Nullable String dstUri) {
    }

    @Override // unnamed.DownloadListener2
    public void onError(@Nullable String dstUri, @NotNull ErrorType errorType, @NotNull DownloadError2 error) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        DownloadListener4 downloadListener = this.callback;
        if (downloadListener != null) {
            downloadListener.onFailure(this.task.url, error);
        }
        ZebraFileDownloaderLogKt.logWithTag("zebra_file_downloader", "onFailed: " + dstUri + ", Type: " + errorType + ", " + error.message);
    }

    @Override // unnamed.DownloadListener2
    public void onProgress(@Nullable String dstUri, long progress, long maxProgress, long bps) {
        DownloadListener4 downloadListener = this.callback;
        if (downloadListener != null) {
            downloadListener.onProgress(this.task.url, progress, maxProgress);
        }
    }

    @Override // unnamed.DownloadListener2
    public void onResponseHeaders(@Nullable String dstUri, long fileSize, @NotNull Map<String, ? extends List<String>> respHeaders) {
        Intrinsics.checkNotNullParameter(respHeaders, "respHeaders");
        if (!Intrinsics.areEqual(this.task.url, dstUri)) {
            // The file was downloaded under another (CDN) url; move it to the task's file
            ResourceDownloader.Companion companion = ResourceDownloader.Companion;
            File fileForUrl = companion.getFileForUrl(dstUri);
            File targetFile = companion.getFileForUrl(this.task.url);
            // A null source file gives a null result, which is handled the same as a failed
            // rename.
            Boolean renameResult = fileForUrl != null ? Boolean.valueOf(fileForUrl.renameTo(targetFile)) : null;
            // Anything but TRUE stops here with error code 0, and no headers are forwarded for
            // this download.
            if (!Intrinsics.areEqual(renameResult, Boolean.TRUE)) {
                DownloadListener4 downloadListener = this.callback;
                if (downloadListener != null) {
                    downloadListener.onFailure(this.task.url, new DownloadError2(0, "handle cdn renameResult is true or null"));
                    return;
                }
                return;
            }
            Logger4.forTag("zebra_file_downloader").info("handle cdn renameResult == true");
            DownloadListener4 downloadListener2 = this.callback;
            if (downloadListener2 != null) {
                downloadListener2.onResponseHeaders(this.task.url, respHeaders, fileSize);
                return;
            }
            return;
        }
        // Same-url case: no file handling, and headers pass straight through.
        DownloadListener4 downloadListener3 = this.callback;
        if (downloadListener3 != null) {
            downloadListener3.onResponseHeaders(this.task.url, respHeaders, fileSize);
        }
    }
}
