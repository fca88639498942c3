/*
 * Blocks the thread that runs it until each worker counts the latch down. The workers add to the
 * fail, success and error collections from their own threads, which is why those collections are
 * concurrent types.
 */
package unnamed

import android.os.Handler
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch

/**
 * Runs one FileDownloadTask: starts the 500 ms progress reporter, lets poolSize FileDownloadWorkers
 * drain the pending queue, and then reports the result, unless the task was stopped meanwhile.
 */
class FileDownloadDispatch(private val task: FileDownloadTask) : Runnable {
    override fun run() {
        // Counted before any worker runs, while pendingUrls is still full.
        val sumCount = task.pendingUrls.size
        val failQueue = ConcurrentLinkedQueue<String>()
        val successQueue = ConcurrentLinkedQueue<String>()
        val errors = ConcurrentHashMap<String, DownloadError2>()
        task.progressReporter.onStart()
        task.timerThread.start()
        task.timerHandler = Handler(task.timerThread.looper).apply { post(task.timerRunnable) }
        // One count per worker, so await returns only after all poolSize workers have counted
        // down.
        val latch = CountDownLatch(task.poolSize)
        repeat(task.poolSize) {
            task.workerPool.execute(FileDownloadWorker(task, latch, failQueue, errors, successQueue))
        }
        latch.await()
        // The timer is stopped before the stopped check, so a stopped task also ends its timer
        // thread.
        task.timerHandler?.removeCallbacks(task.timerRunnable)
        task.timerThread.quitSafely()
        if (task.stopped) {
            return
        }
        // The result keeps only each url's error code; the full errors go into retryResults.
        val failedCodes = errors.mapValues { it.value.code }
        val result = DownloadResult(
            successQueue.toList(), failQueue.toList(), task.activeCount.get(), task.completedCount.get(),
            task.failedCount.get(), sumCount, failedCodes, 0
        )
        result.retryResults = errors
        task.progressReporter.onResult(result)
    }
}
