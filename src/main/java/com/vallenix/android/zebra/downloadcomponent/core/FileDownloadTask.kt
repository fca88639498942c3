/*
 * Holds the state of one batch of file downloads and hands it to a dispatcher that runs on its own
 * thread. The constructor keeps only network urls: it puts their listeners in taskMap and builds
 * one PendingDownload per url for the pendingTasks queue and the downloadTasks map. start() then
 * submits FileDownloadDispatch to a single-thread executor, and a fixed four-thread workerPool is
 * created alongside it. Threads can register which url they are loading through the loading-queue
 * methods, which all lock on the task instance. stop() pauses every handle in workerUrls, ends the
 * timer thread and empties taskMap, and start() does nothing while stopped is set.
 */
package com.vallenix.android.zebra.downloadcomponent.core

import android.os.Handler
import android.os.HandlerThread
import android.webkit.URLUtil
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.zebra.service.download.DownloaderServiceApi
import okhttp3.OkHttpClient
import unnamed.ClogBuilder
import unnamed.DefaultAndroidLogger
import unnamed.DownloadExtra
import unnamed.DownloadHandle
import unnamed.PendingDownload
import unnamed.DownloadListener4
import unnamed.DownloadLogger
import unnamed.DownloadRecord
import unnamed.DownloadProgressListener2
import unnamed.DownloadTask2
import unnamed.FileDownloadTaskSpeedLogic
import unnamed.FileDownloadWorkerFactory
import java.util.concurrent.ThreadPoolExecutor
import unnamed.PoolThreadFactory
import unnamed.ProgressReporter
import unnamed.TaskDownloadListener
import unnamed.FileDownloadDispatch
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Listeners for urls that fail the network-url check are dropped. downloadUrlKeys defaults to
 * every key of downloadMap, invalid ones included, and is filtered on its own, so with the default
 * both maps start from the same valid urls. retryCount seeds each PendingDownload.
 */
open class FileDownloadTask(
    /**
     * A map from url to its listener.
     * Entries whose url is not a network url are skipped.
     */
    downloadMap: Map<String, DownloadListener4>,

    @JvmField val downloadConfig: TaskDownloadListener,

    @JvmField val workerFactory: FileDownloadWorkerFactory,

    @JvmField val logger: DownloadLogger = DefaultAndroidLogger(),

    private val progressCallback: ((downloadTime: Long) -> Unit)? = null,

    @JvmField val resumable: Boolean = true,

    downloadUrlKeys: List<String> = ArrayList(downloadMap.keys),

    private val startOffset: Long = 0,

    private val retryCount: Int = 0,

    downloadTaskExtra: DownloadExtra? = null
) : DownloadTask2 {

    /**
     * Set by stop() and checked by start(). It is volatile so the write made by stop() is visible
     * to reads on any other thread.
     */
    @JvmField @Volatile
    var stopped = false

    /**
     * Set only by destroy(), after stop() has already run.
     */
    @Volatile
    private var destroyed = false

    @JvmField var progressStep: Int = 0

    @Suppress("unused")
    @JvmField var progressPercent: Float = 0f

    @Suppress("unused")
    @JvmField var progressCounter: AtomicInteger? = null
    @JvmField var timerHandler: Handler? = null

    /**
     * Taken from the companion's sharedHttpClient at construction, so assigning a new client there
     * later affects only tasks created afterward.
     */
    private val httpClient: OkHttpClient = sharedHttpClient

    private val downloadRecord = DownloadRecord()

    @JvmField val taskMap = ConcurrentHashMap<String, DownloadListener4>()

    @JvmField val sizesByUrl = ConcurrentHashMap<String, Long>()

    @JvmField val progressByUrl = ConcurrentHashMap<String, Long>()


    @JvmField val pendingTasks: ConcurrentLinkedQueue<PendingDownload> = ConcurrentLinkedQueue<PendingDownload>()

    /**
     * Maps a url to the ids of the threads that registered as loading it. The inner HashSet is not
     * thread-safe, so each shown access goes through a method that locks this task.
     */
    private val loadingQueues: ConcurrentHashMap<String, MutableSet<String>> = ConcurrentHashMap<String, MutableSet<String>>()

    @JvmField val downloadTasks: ConcurrentHashMap<String, PendingDownload> = ConcurrentHashMap<String, PendingDownload>()

    @JvmField val pendingUrls: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue<String>()

    @JvmField val workerPool: ExecutorService

    private val dispatchExecutor: ExecutorService

    /**
     * Maps each running DownloadHandle to its url; stop() pauses and removes every entry.
     */
    @JvmField val workerUrls = ConcurrentHashMap<DownloadHandle, String>()
    @JvmField val activeCount = AtomicInteger(0)
    @JvmField val completedCount = AtomicInteger(0)
    @JvmField val failedCount = AtomicInteger(0)

    @JvmField var timerThread: HandlerThread =  HandlerThread("timer-handler-thread")
    @JvmField val  timerRunnable: ProgressReporter =  ProgressReporter(this)
    @JvmField @Volatile
    var lastEventTime = -1L
    @JvmField var pendingCount = AtomicInteger(0)

    @JvmField val progressReporter: DownloadProgressListener2 = DownloadProgressListener2(this)

    private val isValidUrl = URLUtil::isNetworkUrl

    /**
     * Used as both the core and the maximum size of workerPool.
     */
    @JvmField val poolSize = 4

    @JvmField val taskStore: FileDownloadTaskSpeedLogic = DownloaderServiceApi.createFileDownloadTaskSpeedLogic()

    init {
        dispatchExecutor = Executors.newSingleThreadExecutor(PoolThreadFactory("ZBDownloadDispatch"))
        // The LinkedBlockingQueue is unbounded, so the pool never grows past its core size: at
        // most four submitted jobs run at once and the rest wait in the queue.
        workerPool = ThreadPoolExecutor(
            poolSize,
            poolSize,
            5000,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>(),
            PoolThreadFactory("ZBDownloadTask")
        ).apply {
            // Lets idle core threads exit after the 5000 ms keep-alive, so a task with no work
            // left does not keep four threads alive.
            allowCoreThreadTimeOut(true)
        }

        // URLUtil.isNetworkUrl accepts only http and https urls, so a key such as a local file
        // path is dropped here together with its listener.
        val validDownloadMap = downloadMap.filter { isValidUrl(it.key) }
        validDownloadMap.forEach { taskMap[it.key] = it.value }

        val validUrls = downloadUrlKeys.filter { isValidUrl(it) }
        if (validUrls.size != downloadUrlKeys.size) {
            val builder = StringBuilder("")
            downloadUrlKeys.forEach { builder.append(it).append(",") }
            logger.d("allUrlsWhenUrlInvalid", builder.toString())
        }

        // pendingUrls keeps the order of downloadUrlKeys. A url repeated there is queued twice,
        // and downloadTasks keeps only the last PendingDownload made for it.
        pendingUrls.addAll(validUrls)
        // Each valid url gets one PendingDownload, shared by pendingTasks and downloadTasks, seeded
        // with retryCount.
        validUrls.forEach { url ->
            val t = PendingDownload(url, retryCount)
            pendingTasks.add(t)
            downloadTasks[url] = t
        }
    }

    /**
     * Stops first, then marks the task destroyed.
     */
    override fun destroy() {
        stop()
        destroyed = true
    }

    /**
     * Does nothing once stopped. The dispatch runs on the single dispatch thread, so repeated
     * starts queue one FileDownloadDispatch after another rather than running them together. Any
     * throwable from submitting is logged, not rethrown.
     */
    override fun start() {
        try {
            if (!stopped) {
                dispatchExecutor.execute(FileDownloadDispatch(this))
            }
        } catch (e: Throwable) {
            logger.e(TAG, android.util.Log.getStackTraceString(e))
        }
    }

    /**
     * Registers threadId as loading loadingUrl and creates the url's set on first use; an id
     * already present is not added twice. Locks on this task, the same monitor that
     * isInLoadingQueue and removeFromLoadingQueue take.
     */
    @Synchronized
    fun putInLoadingQueue(loadingUrl:String, threadId:String) {
       val list:MutableSet<String> = loadingQueues.getOrElse(loadingUrl){
           HashSet<String>()
       }
        loadingQueues.put(loadingUrl, list)
        list.add(threadId)
        logger.d(TAG, "thread " + threadId + "  putInLoadingQueue : " + loadingUrl);
    }

    /**
     * Sets stopped before anything else, so a later start() does nothing.
     */
    override fun stop() {
        stopped = true

        // ConcurrentHashMap iterators tolerate removal during iteration, so each handle is paused
        // and removed in a single pass.
        for ((key, value) in workerUrls.entries) {
            key.pause()
            workerUrls.remove(key)
        }
        timerHandler?.removeCallbacks( timerRunnable)
        // quitSafely handles the messages that are already due and then ends the timer thread's
        // looper; the reporter callbacks were removed just before.
        timerThread.quitSafely()
        // Removes the listeners one by one, leaving taskMap empty.
        val taskIterator: MutableIterator<MutableMap.MutableEntry<String, DownloadListener4>> = taskMap.entries.iterator()
        while (taskIterator.hasNext()) {
            taskMap.remove(taskIterator.next().key)
        }
    }

    companion object {
        @JvmField
        var sharedHttpClient: OkHttpClient = GlobalOkHttpManager.defaultOkHttpClient
        private val clog by lazy {
            ClogBuilder.create("zebra_file_downloader")
        }

        /**
         * Returns true when at least one thread id is registered for the url. It returns false for
         * a url that was never registered, or whose ids have all been removed, and the lookup
         * creates no entry.
         */
        @JvmStatic
        fun isInLoadingQueue(task:FileDownloadTask, loadingUrl: String):Boolean {
            synchronized(task) {
                val result = (task.loadingQueues.getOrElse(loadingUrl) { mutableSetOf<String>() }).size > 0
                task.logger.d(TAG, "isInLoadingQueue :" + result + "   url:" + loadingUrl)
                return result
            }

        }

        /**
         * Removes threadId from the url's set; an unknown url or id changes nothing. The url's
         * entry stays in the map even when its set becomes empty.
         */
        @JvmStatic
        fun removeFromLoadingQueue(task:FileDownloadTask, loadingUrl:String, threadId:String) {
            synchronized(task) {
                val threadSet =
                    task.loadingQueues.getOrElse(loadingUrl) { mutableSetOf<String>() }
                threadSet.remove(threadId);
                task.logger.d(TAG, "thread " + threadId + "  removeFromLoadingQueue : " + loadingUrl);
            }
        }

        private const val TAG = "zebra_file_downloader"
    }
}
