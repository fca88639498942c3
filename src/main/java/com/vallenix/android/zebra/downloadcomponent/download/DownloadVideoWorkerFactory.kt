/*
 * Each invocation returns the CDN-aware worker factory that DownloaderServiceApi creates, for use
 * by video downloads.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import com.zebra.service.download.DownloaderServiceApi
import unnamed.FileDownloadWorkerFactory

val DOWNLOAD_VIDEO_WORKER_FACTORY: () -> FileDownloadWorkerFactory = {
    DownloaderServiceApi.createFileDownloadWorkerWithCdnAwareFactory()
}
