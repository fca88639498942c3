/*
 * Supplies a file download worker factory as a no-argument function, asking the download service
 * for one on each call.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import com.zebra.service.download.DownloaderServiceApi
import unnamed.FileDownloadWorkerFactory

object DownloaderWorkerFactoryProvider : (() -> FileDownloadWorkerFactory) {
    override fun invoke(): FileDownloadWorkerFactory {
        return DownloaderServiceApi.createFileDownloadWorkerFactory()
    }
}
