package unnamed;

import com.zebra.service.download.DownloaderServiceApi;

import org.jetbrains.annotations.NotNull;

/**
 * Produces resumable download workers through the download service.
 */
public final class ResumableDownloadFactory
implements FileDownloadWorkerFactory {
    @Override
    @NotNull
    public DownloadHandle createWorker(@NotNull String url) {
        // One worker per call; nothing is cached here.
        return DownloaderServiceApi.INSTANCE.createResumableFileDownloadWorker(url);
    }
}
