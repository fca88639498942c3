package com.vallenix.android.zebra.downloadcomponent.download

import unnamed.CacheDirProvider
import unnamed.FileDownloadWorkerFactory
import unnamed.NoSingleDownloadHelper

/**
 * Holds the download dir, the worker factory and the speed callback it was made with; callers call
 * no member of it.
 */
class NoSingleDownloadHelperImpl(
    val resourceDownloaderStaticProxy: CacheDirProvider?,
    val getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
    val onGotDownloadSpeedCallback: (averageDownloadSpeedKbps: Float, continentName: String) -> Unit
) : NoSingleDownloadHelper {
    constructor() : this(null, NO_SINGLE_WORKER_FACTORY, { _, _ -> })
}
