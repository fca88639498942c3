/*
 * Each invocation asks DownloaderServiceApi for a CDN-aware worker factory, the same call the
 * video factory makes.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import com.zebra.service.download.DownloaderServiceApi
import unnamed.FileDownloadWorkerFactory

val NO_SINGLE_WORKER_FACTORY: () -> FileDownloadWorkerFactory = {
    DownloaderServiceApi.createFileDownloadWorkerWithCdnAwareFactory()
}
