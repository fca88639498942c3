package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the worker that downloads one url.
 */
public interface FileDownloadWorkerFactory {
    @NotNull
    DownloadHandle createWorker(@NotNull String url);
}
