/*
 * Relays one download's events from the downloader into shared FileDownloadTask state and on to
 * the per-URL listener in taskMap. taskRef is shared across attempts: onStart raises its loadCount
 * first, and onResponseHeaders and onFailure read it to tell first attempts from retries. A
 * failure either re-queues the same PendingDownload or, once retries are used up, records the URL
 * in failedUrls and its error in errors. When rate limiting is enabled, onStart stores a start
 * time that the header or failure callback later consumes.
 */
package unnamed

import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.curry.resources.LangUtils
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class DownloadCallbackAdapter(
    private val downloadTask: FileDownloadTask,
    private val taskRef: Ref.ObjectRef<PendingDownload>,
    private val originalUrl: String,
    private val failedUrls: ConcurrentLinkedQueue<String>,
    private val errors: ConcurrentHashMap<String, DownloadError2>
) : DownloadListener4 {
    
    /**
     * Seeds progressByUrl. For resumable tasks only a non-zero cached size is used, so an absent
     * or zero entry keeps any progress already recorded; otherwise the response length becomes the
     * progress.
     */
    override fun onResponseHeaders(requestUrlPath: String, responseHeader: Map<String, List<String>>, responseContentLength: Long) {
        downloadTask.logger.d("zebra_file_downloader", "downloadNewFinish : url=${taskRef.element.url},loadCount=${taskRef.element.loadCount}")
        if (downloadTask.resumable) {
            val cachedSize = downloadTask.sizesByUrl[requestUrlPath]
            if ((cachedSize ?: 0L) != 0L) {
                downloadTask.progressByUrl[requestUrlPath] = cachedSize ?: 0L
            }
        } else {
            downloadTask.progressByUrl[requestUrlPath] = responseContentLength
        }
        downloadTask.taskMap[requestUrlPath]?.onResponseHeaders(requestUrlPath, responseHeader, responseContentLength)
        FileDownloadTask.removeFromLoadingQueue(downloadTask, requestUrlPath, originalUrl)
        // A loadCount above 1 means this response came from a retry.
        if (taskRef.element.loadCount > 1) {
            downloadTask.activeCount.getAndIncrement()
        }
        downloadTask.progressCounter?.getAndIncrement()
        // 速度统计
        if (downloadTask.taskStore.isRateLimitEnabled) {
            // With no recorded start time, the elvis return ends the whole callback and skips the
            // rate log. Speed is bytes per millisecond; for example 500000 bytes over 250 ms logs
            // 2000.0. The start time is removed only when logged, so a zero elapsed time leaves it
            // stored.
            val lastDownloadTimes = downloadTask.taskStore.lastDownloadTimes
            val timeCost =
                System.currentTimeMillis() - (lastDownloadTimes[requestUrlPath] ?: return)
            if (timeCost > 0) {
                SlsClog.logToConan(
                    "behaviour/download/file/rate",
                    "requestUrlPath" to requestUrlPath,
                    "speed" to (responseContentLength / timeCost.toDouble()).toString(),
                    "downloadSize" to responseContentLength.toString(),
                    "country" to LangUtils.getCountry()
                )
                lastDownloadTimes.remove(requestUrlPath)
            }
        }
    }

    /**
     * Forwards before recording, so the listener sees the new size while progressByUrl still holds
     * the previous one.
     */
    override fun onProgress(requestUrlPath: String, currentDownloadSize: Long, totalSize: Long) {
        downloadTask.taskMap[requestUrlPath]?.onProgress(requestUrlPath, currentDownloadSize, totalSize)
        downloadTask.progressByUrl[requestUrlPath] = currentDownloadSize
    }

    override fun onFailure(requestUrlPath: String, error: DownloadError2) {
        downloadTask.logger.d("zebra_file_downloader", "downloadNewError : url:$requestUrlPath,errorMsg:${error.message}")
        FileDownloadTask.removeFromLoadingQueue(downloadTask, requestUrlPath, originalUrl)
        // Retries while loadCount < maxRetryCount + 1; with maxRetryCount 2, failures on attempts
        // 1 and 2 re-queue the download and the third failure is final.
        if (taskRef.element.loadCount < taskRef.element.maxRetryCount + 1) {
            // Locking on downloadTask makes the check and the enqueue one step for code that holds
            // the same lock, so concurrent failures of one URL queue it only once.
            synchronized(downloadTask) {
                if (FileDownloadTask.isInLoadingQueue(downloadTask, requestUrlPath) ||
                    downloadTask.downloadTasks[requestUrlPath] != null) {
                    downloadTask.logger.d("zebra_file_downloader", "downloadNewErrorInQueue url:${requestUrlPath} is in loading or toload map")
                } else {
                    downloadTask.logger.d("zebra_file_downloader", "downloadNewOfferToQuere : url=${taskRef.element.url},loadCount=${taskRef.element.loadCount}")
                    downloadTask.pendingTasks.offer(taskRef.element)
                    downloadTask.downloadTasks[requestUrlPath] = taskRef.element
                }
            }
        } else {
            downloadTask.logger.d("zebra_file_downloader", "downloadNewFail : url=${taskRef.element.url},loadCount=${taskRef.element.loadCount}")
            failedUrls.add(requestUrlPath)
            errors[requestUrlPath] = error
        }
        
        // Counts a URL at most once, on its first failed attempt.
        if (taskRef.element.loadCount == 1) {
            downloadTask.failedCount.getAndIncrement()
        }
        downloadTask.taskMap[requestUrlPath]?.onFailure(requestUrlPath, error)
        // Clearing the start time means the retry's onStart records a fresh one.
        if (downloadTask.taskStore.isRateLimitEnabled) {
            downloadTask.taskStore.lastDownloadTimes.remove(requestUrlPath)
        }
    }

    override fun onStart(requestUrlPath: String) {
        downloadTask.logger.d("zebra_file_downloader", "downloadNewStart : url=${taskRef.element.url},loadCount=${taskRef.element.loadCount}")
        // Incremented before any check, so the first attempt runs with loadCount 1 and every later
        // start is a retry.
        taskRef.element.loadCount++
        downloadTask.taskMap[requestUrlPath]?.onStart(requestUrlPath)
        if (taskRef.element.loadCount > 1) {
            downloadTask.completedCount.getAndIncrement()
        }
        if (downloadTask.taskStore.isRateLimitEnabled) {
            downloadTask.taskStore.lastDownloadTimes[requestUrlPath] = System.currentTimeMillis()
        }
    }
}
