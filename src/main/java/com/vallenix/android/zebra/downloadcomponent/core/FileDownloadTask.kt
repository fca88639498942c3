package com.vallenix.android.zebra.downloadcomponent.core

import android.os.Handler
import android.os.HandlerThread
import android.webkit.URLUtil
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import okhttp3.OkHttpClient
import unnamed.ClogBuilder
import unnamed.DefaultAndroidLogger
import unnamed.DownloadExtra
import unnamed.DownloadHandle
import unnamed.DownloadItem
import unnamed.DownloadLogger
import unnamed.DownloadRecord
import unnamed.DownloadTask
import unnamed.FileDownloadListener
import unnamed.FileDownloadWorkerFactory
import unnamed.NamedThreadPoolExecutor
import unnamed.PoolThreadFactory
import unnamed.ProgressReporter
import unnamed.TaskDownloadListener
import unnamed.TaskRunnable
import unnamed.WorkerEventListener
import unnamed.stackTraceString
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

open class FileDownloadTask(
    /**
     * A map from url to its listener.
     * Entries whose url is not a network url are skipped.
     */
    downloadMap: MutableMap<String, FileDownloadListener>,

    private val downloadConfig: TaskDownloadListener,

    private val workerFactory: FileDownloadWorkerFactory,

    private val logger: DownloadLogger = DefaultAndroidLogger(),

    private val progressCallback: ((downloadTime: Long) -> Unit)? = null,

    private val resumable: Boolean = true,

    downloadUrlKeys: List<String> = ArrayList(downloadMap.keys),

    private val startOffset: Long = 0,

    private val retryCount: Int = 0,

    downloadTaskExtra: DownloadExtra
) : DownloadTask {

    @Volatile
    private var stopped = false

    @Volatile
    private var destroyed = false

    private var progressStep: Int = 0

    @Suppress("unused")
    private var progressPercent: Float = 0f

    @Suppress("unused")
    private var progressCounter: AtomicInteger? = null
    private var timerHandler: Handler? = null

    private val httpClient: OkHttpClient = sharedHttpClient

    private val downloadRecord = DownloadRecord()

    private val taskMap = ConcurrentHashMap<String, FileDownloadListener>()

    private val sizesByUrl = ConcurrentHashMap<String, Long>()

    private val progressByUrl = ConcurrentHashMap<String, Long>()


    private val pendingTasks: ConcurrentLinkedQueue<DownloadItem> = ConcurrentLinkedQueue<DownloadItem>()

    private val loadingQueues: ConcurrentHashMap<String, MutableSet<String>> = ConcurrentHashMap<String, MutableSet<String>>()

    private val downloadTasks: ConcurrentHashMap<String, DownloadItem> = ConcurrentHashMap<String, DownloadItem>()

    private val pendingUrls: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue<String>()

    private val workerPool: ExecutorService

    private val dispatchExecutor: ExecutorService

    private val workerUrls = ConcurrentHashMap<DownloadHandle, String>()
    private val activeCount = AtomicInteger(0)
    private val completedCount = AtomicInteger(0)
    private val failedCount = AtomicInteger(0)

    private var timerThread: HandlerThread =  HandlerThread("timer-handler-thread")
    private val  timerRunnable: ProgressReporter =  ProgressReporter(this)
    @Volatile
    private var lastEventTime = -1L
    private var pendingCount = AtomicInteger(0)

    private val progressReporter: WorkerEventListener = WorkerEventListener(this)

    private val isValidUrl = URLUtil::isNetworkUrl

    private val poolSize = 4

    /**
     * The executors are created before the url lists are filled, so both exist even when every url
     * is rejected.
     */
    init {
        dispatchExecutor = Executors.newSingleThreadExecutor(PoolThreadFactory("ZBDownloadDispatch"))
        workerPool = NamedThreadPoolExecutor(
            poolSize,
            poolSize,
            5000,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>(),
            PoolThreadFactory("ZBDownloadTask")
        ).apply {
            // Lets all four workers exit after 5000 ms idle, so an unused task holds no threads.
            allowCoreThreadTimeOut(true)
        }

        val validDownloadMap = downloadMap.filter { isValidUrl(it.key) }
        validDownloadMap.forEach { taskMap[it.key] = it.value }

        // Urls failing URLUtil.isNetworkUrl are dropped from every queue; the full key list is
        // logged once when any are dropped.
        val validUrls = downloadUrlKeys.filter { isValidUrl(it) }
        if (validUrls.size != downloadUrlKeys.size) {
            val builder = StringBuilder("")
            downloadUrlKeys.forEach { builder.append(it).append(",") }
            logger.d("allUrlsWhenUrlInvalid", builder.toString())
        }

        pendingUrls.addAll(validUrls)
        // Each valid url gets one DownloadItem, shared by pendingTasks and downloadTasks, seeded
        // with retryCount.
        validUrls.forEach { url ->
            val t = DownloadItem(url, retryCount)
            pendingTasks.add(t)
            downloadTasks[url] = t
        }
    }

    /**
     * Stops first, so workers are paused and listeners cleared before destroyed is set.
     */
    override fun destroy() {
        stop()
        destroyed = true
    }

    override fun start() {
        try {
            // A stopped task never schedules work again; start after stop or destroy does nothing.
            if (!stopped) {
                dispatchExecutor.execute(TaskRunnable(this, 2))
            }
        } catch (e: Throwable) {
            logger.e(TAG, e.stackTraceString())
        }
    }

    /**
     * Synchronized on this task, the same lock used by isInLoadingQueue and
     * removeFromLoadingQueue.
     */
    @Synchronized
    fun putInLoadingQueue(loadingUrl:String, threadId:String) {
       // The set is stored back into the map, so the first caller for a url creates it.
       val list:MutableSet<String> = loadingQueues.getOrElse(loadingUrl){
           HashSet<String>()
       }
        loadingQueues.put(loadingUrl, list)
        list.add(threadId)
        logger.d(TAG, "thread " + threadId + "  putInLoadingQueue : " + loadingUrl);
    }

    override fun stop() {
        stopped = true

        // Each handle is paused and removed while iterating; ConcurrentHashMap allows removal
        // during iteration.
        for ((key, value) in workerUrls.entries) {
            key.pause()
            workerUrls.remove(key)
        }
        timerHandler?.removeCallbacks( timerRunnable)
        // quitSafely lets already due timer messages finish before the thread ends.
        timerThread.quitSafely()
        // Clearing taskMap drops every listener, so no callbacks reach them after stop.
        val taskIterator: MutableIterator<MutableMap.MutableEntry<String, FileDownloadListener>> = taskMap.entries.iterator()
        while (taskIterator.hasNext()) {
            taskMap.remove(taskIterator.next().key)
        }
    }

    companion object {
        /**
         * Every task built afterwards uses whatever client this holds when it is constructed.
         */
        @JvmField
        var sharedHttpClient: OkHttpClient = GlobalOkHttpManager.getDefaultClient()
        private val clog by lazy {
            ClogBuilder.create("zebra_file_downloader")
        }

        @JvmStatic
        fun isInLoadingQueue(task:FileDownloadTask, loadingUrl: String):Boolean {
            // A url with no set, or an empty one, counts as not loading.
            synchronized(task) {
                val result = (task.loadingQueues.getOrElse(loadingUrl) { mutableSetOf<String>() }).size > 0
                task.logger.d(TAG, "isInLoadingQueue :" + result + "   url:" + loadingUrl)
                return result
            }

        }

        @JvmStatic
        fun removeFromLoadingQueue(task:FileDownloadTask, loadingUrl:String, threadId:String) {
            synchronized(task) {
                // An unknown url yields a fresh empty set that is never stored, so removal does
                // nothing.
                val threadSet =
                    task.loadingQueues.getOrElse(loadingUrl) { mutableSetOf<String>() }
                threadSet.remove(threadId);
                task.logger.d(TAG, "thread " + threadId + "  removeFromLoadingQueue : " + loadingUrl);
            }
        }

        private const val TAG = "zebra_file_downloader"
    }
}
