package com.zebra.android.downloader

import com.zebra.android.downloader.core.DownloadOptions
import com.zebra.android.downloader.core.DownloadTask
import com.zebra.android.downloader.core.MultiDownloadTask
import kotlinx.coroutines.CoroutineScope
import unnamed.DownloadInterceptor
import unnamed.DownloadRequest
import unnamed.DownloadStartMode
import unnamed.DownloadStateResolver

/**
 * Makes the download of url into savePath/saveName in this scope, run through the given pre-jobs
 * and interceptors; with DownloadStartMode.Start it is started at once.
 */
fun CoroutineScope.download(
    url: String,
    saveName: String,
    savePath: String,
    preJobs: List<DownloadStateResolver>,
    interceptors: List<DownloadInterceptor>,
    start: DownloadStartMode?,
    options: DownloadOptions
): DownloadTask {
    val task = DownloadTask(this, DownloadRequest(url, saveName, savePath), options, preJobs, interceptors)
    if (start is DownloadStartMode.Start) {
        task.start()
    }
    return task
}

/**
 * One download per url (its name and directory from saveName and savePath), grouped; with
 * DownloadStartMode.Start the group is started at once.
 */
fun CoroutineScope.downloadMulti(
    urls: List<String>,
    saveName: (String) -> String,
    savePath: (String) -> String,
    preJobs: List<DownloadStateResolver>,
    interceptors: List<DownloadInterceptor>,
    start: DownloadStartMode?,
    options: DownloadOptions
): MultiDownloadTask {
    val tasks = urls.map { download(it, saveName(it), savePath(it), preJobs, interceptors, null, options) }
    val group = MultiDownloadTask(this, tasks)
    if (start is DownloadStartMode.Start) {
        group.start()
    }
    return group
}
