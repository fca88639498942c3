/*
 * Downloads one URL and first swaps in an alternate address when the alternate-URL manager reports
 * one. The downloader from the latest download call is kept so that the transfer can be paused.
 * After a failed attempt, if an alternate server exists, it asks the manager to refresh its CDN
 * choice so that a later attempt can use a different server.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader;
import com.vallenix.android.zebraenglish.download.AltUrlManager;

import kotlin.Pair;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FileDownloadWorker2 implements DownloadHandle {
    @NotNull
    public final String url;

    @Nullable
    public ResourceDownloader downloader;

    public FileDownloadWorker2(@NotNull String url) {
        this.url = url;
    }

    @Override
    public void pause() {
        // Does nothing when no download has started yet.
        ResourceDownloader current = downloader;
        if (current != null) {
            current.setPaused(true);
            Call call = current.getCall();
            if (call != null) {
                call.cancel();
            }
            current.logDebug(StringBuilderFactory.create("curCall is ").append(current.getCall()).toString());
        }
    }

    /**
     * 下载文件
     *
     * @param listener 下载监听回调
     * @return 是否成功
     */
    @Override
    public boolean download(@Nullable DownloadListener4 listener) {
        Pair<Boolean, String> test2 = AltUrlManager.INSTANCE.resolveUrl(url);
        boolean hasAltUrl = test2.component1();
        String alt = test2.component2();
        String urlToDownload = hasAltUrl ? alt : url;
        ResourceDownloader created = createDownloader();
        downloader = created;
        created.setListener(new CdnDownloadListener(listener, this));
        // The first value of the result pair is the success flag returned to the caller, and
        // failure reporting runs before that flag is returned.
        Pair<Boolean, String> result = created.download(urlToDownload);
        reportFailure(urlToDownload, result);
        return result.getFirst();
    }

    @NotNull
    public ResourceDownloader createDownloader() {
        return new DefaultResourceDownloader();
    }

    public void reportFailure(@NotNull String urlToDownload, @NotNull Pair<Boolean, String> result) {
        boolean success = result.getFirst();
        String errorMessage = result.getSecond();
        if (!success) {
            AltUrlManager instance = AltUrlManager.INSTANCE;
            if (instance.isAltUrlAvailable(urlToDownload)) {
                ZebraFileDownloaderLogKt.logWithTag("zebra_file_downloader", "FileDownloadWorkerWithCdnAware urlToDownload is " + urlToDownload + ", download failed, has alt server, start to use alt server.");
                instance.refreshCdn(urlToDownload);
            }
        }
    }
}
