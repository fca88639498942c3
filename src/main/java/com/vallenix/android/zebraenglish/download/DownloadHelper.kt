/*
 * Singleton implementing DownloadHelperApi that holds the download collaborators: a resource
 * downloader proxy created from DownloaderServiceApi when the object initializes, a factory
 * supplier, a speed listener and a task map.
 */
package com.vallenix.android.zebraenglish.download

import com.zebra.service.download.DownloaderServiceApi
import java.util.concurrent.ConcurrentHashMap
import unnamed.CacheDirProvider
import unnamed.DownloadHelperApi
import unnamed.FileDownloadWorkerFactory

object DownloadHelper : DownloadHelperApi {
    /**
     * Public var, so callers can swap the proxy after initialization.
     */
    var resourceDownloaderProxy: CacheDirProvider = DownloaderServiceApi.createResourceDownloaderStaticProxy()

    private val getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory =
        FileDownloadWorkerFactoryCallback

    private val onGotDownloadSpeedCallback: (Float) -> Unit = OnGotDownloadSpeedCallback

    /**
     * ConcurrentHashMap allows concurrent access but rejects null keys and values.
     */
    private val downloadTaskMap = ConcurrentHashMap<Any, Any>()
}
