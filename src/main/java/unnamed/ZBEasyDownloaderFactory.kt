package unnamed

import java.io.File

/**
 * Builds the easy downloader (an EasyRequestExecutor) from its resolvers and helpers.
 */
interface ZBEasyDownloaderFactory {
    fun create(
        resourceDirResolver: () -> File,
        onBeforeStart: () -> Unit,
        workerFactoryProvider: () -> FileDownloadWorkerFactory,
        postDownload: (String) -> Unit,
        fileName: Boolean,
        wifi: Boolean,
        resourceHelper: FileResolver2,
        timeStore: ExpiryTimeListener,
        downDirProvider: CacheDirProvider,
        authTokenProvider: ExperimentLoader?
    ): EasyRequestExecutor
}
