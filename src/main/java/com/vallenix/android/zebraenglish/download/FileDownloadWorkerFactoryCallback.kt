/*
 * Supplier that calls DownloaderServiceApi.createFileDownloadWorkerFactory on every invocation;
 * DownloadHelper stores this object as its factory callback.
 */
package com.vallenix.android.zebraenglish.download

import com.zebra.service.download.DownloaderServiceApi
import unnamed.FileDownloadWorkerFactory

internal object FileDownloadWorkerFactoryCallback : () -> FileDownloadWorkerFactory {
    override fun invoke(): FileDownloadWorkerFactory {
        return DownloaderServiceApi.createFileDownloadWorkerFactory()
    }
}
