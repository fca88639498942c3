/*
 * Drains a FileDownloadTask's pending queue on the current thread until the queue is empty or the
 * task is stopped. Each pass takes the next item under the task lock, marks it as loading,
 * downloads it with a worker from task.workerFactory and records successful URLs. Failure details
 * go through DownloadCallbackAdapter into the shared queue and map. The latch counts down when the
 * loop ends.
 */
package unnamed

import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class FileDownloadWorker(
    private val task: FileDownloadTask,
    private val countDownLatch: CountDownLatch,
    private val failQueue: ConcurrentLinkedQueue<String>,
    private val detailedFailInfoMap: ConcurrentHashMap<String, DownloadError2>,
    private val successQueue: ConcurrentLinkedQueue<String>
) : Runnable {
    override fun run() {
        while (task.pendingTasks.size != 0 && !task.stopped) {
            // shared with the download callback, which reads the polled item
            val url = Ref.ObjectRef<PendingDownload>()
            val threadName = Thread.currentThread().name
            // The poll and the move into the loading queue happen together under the task lock.
            // The size check above runs outside that lock, so another thread may empty the queue
            // first and poll can return null.
            synchronized(task) {
                url.element = task.pendingTasks.poll()
                (url.element?.url)?.let {
                    task.putInLoadingQueue(it, threadName)
                    task.downloadTasks.remove(it)
                }
            }
            val pollUrl = url.element?.url
            task.logger.d("zebra_file_downloader", "thread $threadName  start download : $pollUrl")
            // A null item is skipped and the loop condition is checked again.
            if (pollUrl == null) {
                continue
            }
            val fileDownloader = task.workerFactory.createWorker(pollUrl)
            // workerUrls maps each active downloader to its thread name only while its download
            // runs.
            task.workerUrls.put(fileDownloader, threadName)
            val result = fileDownloader.download(DownloadCallbackAdapter(task, url, threadName, failQueue, detailedFailInfoMap))
            // Only a true result is added here; failQueue and detailedFailInfoMap are handed to
            // the callback instead of being filled here.
            if (result) {
                successQueue.add(pollUrl)
            }
            task.workerUrls.remove(fileDownloader)
        }
        countDownLatch.countDown()
    }

}
