package com.zebra.android.downloader.core

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.DownloadController

/**
 * The default queue of DownloadOptions: runs at most maxTask downloads at a time; the others wait
 * for a free slot. Cancelling a task stops its run and marks it cancelled.
 */
class DownloadQueue(maxTask: Int) : DownloadController {
    private val slots = Semaphore(maxTask)

    private val jobs = ConcurrentHashMap<DownloadTask, Job>()

    override suspend fun startTask(downloadTask: DownloadTask) {
        val job = downloadTask.coroutineScope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
            try {
                slots.withPermit { downloadTask.run() }
            } catch (e: CancellationException) {
                downloadTask.cancelled()
                throw e
            } finally {
                jobs.remove(downloadTask)
            }
        }
        if (jobs.putIfAbsent(downloadTask, job) == null) {
            job.start()
        }
    }

    override suspend fun cancelTask(downloadTask: DownloadTask) {
        val job = jobs.remove(downloadTask)
        job?.cancel()
        downloadTask.cancelled()
    }

    companion object {
        @JvmField
        var instance: DownloadQueue? = null

        @JvmField
        val lock = Any()
    }
}
