/*
 * Fetches a list of resource URLs to download ahead of use for a course pack, keeps it in a state
 * flow, and downloads the entries that are not yet cached, reporting analytics events at each
 * stage. scheduleAt sends the request and also watches resourceUrls, so every new list value leads
 * to attachScope. attachScope checks local files on the IO dispatcher, then takes one of two
 * download paths chosen by DownloaderServiceApi.getZDownloadOn(). downloadTask holds the job for
 * one path and downloaderWrapper runs the other; stop and pause end whichever path the same flag
 * selects. scheduleAt, stop, pause and attachScope each return at once unless
 * ProductConfigManager.isInternalEnv() is true.
 */
package com.zebra.pedia.course.usecase

import unnamed.TagProvider
import android.os.Build
import android.os.SystemClock
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.storage.getFileName
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.util.DeviceHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.DeviceUtils
import unnamed.DownloadExtra
import unnamed.FileUtils
import unnamed.DownloadResult3
import unnamed.PlaybackController
import unnamed.ZResponse

/**
 * 课程包预下载UseCase
 * 调用接口获取预下载资源并执行下载
 */
class CoursePackPreDownloadUseCase :
    PlaybackController,
    BizTagProvider {

    // 会话主键
    private val sessionId = UUID.randomUUID()
    /**
     * Null until the request succeeds; attachScope does nothing while it is null, and stop reports
     * a total of 0 in that case.
     */
    val resourceUrls = MutableStateFlow<List<String>?>(null)

    /**
     * The lambda supplies a "resources" directory under the resource dir and creates it if
     * missing; getDownloadedSize builds the same directory to measure results.
     */
    val downloaderWrapper = PreDownloadServiceApi.getZBDownloaderWrapper {
        val resourceDir = ResourceFileHelper.getResourceDir()
        File(resourceDir, "resources").also {
            FileUtils.ensureDir(it.absolutePath)
        }
    }
    /**
     * The same instance is set as the cache of every request built on the downloaderWrapper path.
     */
    private val downloadControl = DownloadExtra()
    /**
     * Set only on the ZDownload path; any previous task is stopped before a new one replaces it,
     * and stop or pause clear it.
     */
    private var downloadTask: MultiDownloadTask? = null

    /**
     * version is passed unchanged to the endpoint, together with the device details gathered
     * below.
     */
    override fun scheduleAt(scope: CoroutineScope, version: Long) {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        val api = CoursePackApi.INSTANCE.service
        val userId = AccountServiceApi.getUserLogic().getUserId()
        val deviceType =
            if (DeviceHelper.isPad) "pad" else "phone"
        val osVersion = Build.VERSION.RELEASE
        // getTotalMemory is divided twice by 1024 with integer division and then by 1024f, and the
        // result is rounded; for example 4294967296 becomes 4194304, then 4096, then 4.0, so 4.
        val availableStorageTotal =
            DeviceUtils.getTotalMemory()
                .div(1024)
                .div(1024)
                .div(1024f)
                .roundToInt()
        // Same source value with one step less, so 4294967296 becomes 4194304, then 4096.0, so
        // 4096.
        val availableStorage =
            DeviceUtils.getTotalMemory()
                .div(1024)
                .div(1024f)
                .roundToInt()
        val manufacturer = Build.MANUFACTURER
        val brand = Build.PRODUCT
        val boardName = Build.HARDWARE
        // Returns a flow that is mapped below; nothing reaches the result handling until the flow
        // is collected with launchIn.
        val result = api.getPackPreDownloadResources(
            version,
            userId,
            deviceType,
            osVersion,
            availableStorageTotal,
            availableStorage,
            manufacturer,
            brand,
            boardName
        )
        // Side effects only: a success stores the resource list, which triggers the download, and
        // reports status 1; an error is logged and reported with status 0 and its message. Any
        // other response passes through untouched.
        val processedApiResult = result.map {
            if (it is ZResponse.Success) {
                val cw = it.body
                resourceUrls.value = cw.resources
                Analytics.report(
                    "/event/partialPreDownloadApi/status",
                    17557L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to 1,
                        "sceneType" to 1
                    )
                )
            } else if (it is ZResponse.ErrorBase) {
                BizTagProvider.buildTag(this)
                    .error(it.exception, "call getPackPreDownloadResources failed")
                Analytics.report(
                    "/event/partialPreDownloadApi/status",
                    17557L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to 0,
                        "sceneType" to 1,
                        "errorMsg" to it.exception?.message
                    )
                )
            }
            it
        }
        // Collecting is what actually runs the mapped flow; without this call the request would
        // never be handled.
        processedApiResult.launchIn(scope)
        // 监听资源URL变化，自动执行下载
        resourceUrls.onEach {
            // Also runs for the initial null value, which attachScope ignores. A StateFlow does
            // not re-emit an equal value, so storing the same list again does not start another
            // download.
            attachScope(scope)
        }.launchIn(scope)
    }

    /**
     * Reports status 2 with the size of the current list even when no download was running.
     */
    override fun stop() {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        if (DownloaderServiceApi.getZDownloadOn()) {
            downloadTask?.stop()
            downloadTask = null
        } else {
            if (downloaderWrapper.isRunning()) {
                // stop resets the wrapper, while pause only cancels it.
                downloaderWrapper.reset()
            }
        }
        val total =
            resourceUrls.value?.size
                ?: 0
        Analytics.report(
            "/event/partialPreDownload/status",
            17540L, *arrayOf(
                "sessionId" to sessionId,
                "status" to 2,
                "sceneType" to 1,
                "total" to total,
            )
        )
        BizTagProvider.buildTag(this).debug("stopPreDownloadTask")
    }

    /**
     * Unlike stop, pause sends no analytics event.
     */
    override fun pause() {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        if (DownloaderServiceApi.getZDownloadOn()) {
            downloadTask?.stop()
            downloadTask = null
        } else {
            val isRunning = downloaderWrapper.isRunning()
            if (isRunning) {
                downloaderWrapper.cancel()
                BizTagProvider.buildTag(this)
                    .debug("cancelPreDownloadTask")
            }
        }

    }

    /**
     * A new object is created on each access; the tag string is constant.
     */
    override val bizTag: TagProvider get() =
        object : TagProvider {
            override fun getTag(): String {
                return "CoursePackDetailList"
            }

        }


    /**
     * 执行资源预下载
     */
    override fun attachScope(scope: CoroutineScope) {
        if (!ProductConfigManager.isInternalEnv()) {
            return
        }
        scope.launch {
            val start = SystemClock.elapsedRealtime()
            // Works on the list as it is when the coroutine runs, not when it was launched.
            val resources = resourceUrls.value ?: return@launch
            val total = resources.size
            // 剔除本地尚未就绪的资源，剩下的即已就绪
            val readyList = withContext(Dispatchers.IO) {
                // The inner mapNotNull collects the URLs that are not found locally, and
                // subtracting them leaves the ones that are. For example, with [a.zip, b.mp3,
                // c.png] and only b.mp3 cached, the unresolved set is {a.zip, c.png}, so readyList
                // is [b.mp3].
                resources - resources.mapNotNull {
                    var isResolved = false
                    // For a zip, readiness means its extracted directory exists under the cache
                    // dir with a non-zero length; other files are looked up directly in
                    // resourceCacheStorage.
                    if (it.endsWith(".zip")) {
                        getZipDirForZipInFlatResource(
                            it,
                            resourceCacheStorage.cacheDir
                        )?.takeIf { it.exists() && it.length() > 0 }?.let {
                            isResolved = true
                        }
                    } else {
                        resourceCacheStorage.getFile(it)?.takeIf { it.exists() && it.length() > 0 }
                            ?.let {
                                isResolved = true
                            }
                    }
                    it.takeIf { !isResolved }
                }.toSet()
            }
            // If every URL is already local, status 5 is reported and no download starts.
            if (readyList.size == total) {
                // 资源已全部就绪
                Analytics.report(
                    "/event/partialPreDownload/status",
                    17540L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to 5,
                        "sceneType" to 1,
                        "total" to total,
                        "completed" to 0,
                        "downloaded" to readyList.size
                    )
                )
                return@launch
            }
            if (DownloaderServiceApi.getZDownloadOn()) {
                downloadTask?.stop()
                // The full resource list is handed to the downloader, not only the entries missing
                // locally.
                val task = ZDownloadWrapper.zebraDownloadMulti(scope, resources)
                downloadTask = task
                // 上报开始预下载事件
                Analytics.report(
                    "/event/partialPreDownload/status",
                    17540L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to 1,
                        "sceneType" to 1,
                        "total" to total,
                        "completed" to 0,
                        "downloaded" to readyList.size
                    )
                )
                BizTagProvider.buildTag(this@CoursePackPreDownloadUseCase)
                    .debug("startPreDownloadTask")
                // Suspends this coroutine until the multi-download finishes.
                val downloadResult = task.await()

                val duration = SystemClock.elapsedRealtime() - start
                // A PendingResult maps to status 3, and every other result, including ErrorResult,
                // maps to 4.
                val status = if (downloadResult is DownloadResult3.PendingResult) {
                    3
                } else {
                    4
                }
                // PendingResult contributes all of its task URLs and ErrorResult only its finished
                // ones; any other result counts as nothing completed.
                val completeList = when (downloadResult) {
                    is DownloadResult3.PendingResult -> {
                        downloadResult.tasks.map { task ->
                            task.request.url
                        }
                    }

                    is DownloadResult3.ErrorResult -> {
                        downloadResult.finished.map { task ->
                            task.request.url
                        }

                    }

                    else -> {
                        emptyList()
                    }
                }
                // Reading file sizes touches the disk, so it runs on the IO dispatcher.
                val size = withContext(Dispatchers.IO) { getDownloadedSize(completeList) }
                Analytics.report(
                    "/event/partialPreDownload/status",
                    17540L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to status,
                        "sceneType" to 1,
                        "duration" to duration,
                        "size" to size,
                        "total" to total,
                        "completed" to completeList.size
                    )
                )

                return@launch
            }
            // A new list that arrives while the wrapper is still running is not submitted and no
            // event is reported for it.
            if (!downloaderWrapper.isRunning()) {
                val zb = ZBEasyRequestBuilder()
                val resourceUrls = resources
                zb.setResourceUrls(
                    resourceUrls
                )
                zb.cache = downloadControl
                zb.onRetryCount = {
                    BizTagProvider.buildTag(this@CoursePackPreDownloadUseCase)
                        .debug("onGotNeedDownloadFileCallback: $it")
                }
                // Runs when the batch ends: any failed URL gives status 4, otherwise 3. downloaded
                // adds the files found ready at the start to the ones completed now, for example 1
                // ready plus 2 completed gives 3.
                zb.onResult = { pendingResult ->
                    BizTagProvider.buildTag(this@CoursePackPreDownloadUseCase)
                        .debug("onEnd: $pendingResult")
                    val duration = SystemClock.elapsedRealtime() - start
                    val status = if (pendingResult.failedList.isNotEmpty()) {
                        4//有错误
                    } else {
                        3
                    }
                    val completeList = pendingResult.successList
                    scope.launch {
                        // The callback is not a suspend function, so the size is measured in a new
                        // coroutine on the same scope.
                        val size = withContext(Dispatchers.IO) { getDownloadedSize(completeList) }
                        Analytics.report(
                            "/event/partialPreDownload/status",
                            17540L, *arrayOf(
                                "sessionId" to sessionId,
                                "status" to status,
                                "sceneType" to 1,
                                "duration" to duration,
                                "size" to size,
                                "total" to total,
                                "completed" to completeList.size,
                                "downloaded" to readyList.size + completeList.size//就绪的和完成的
                            )
                        )

                    }

                }
                // Each request may be retried up to 3 times; onRetryCount only logs the value it
                // is given.
                zb.maxRetries = 3
                val execute = zb.build()
                downloaderWrapper.submit(execute)
                // 上报开始预下载事件
                Analytics.report(
                    "/event/partialPreDownload/status",
                    17540L, *arrayOf(
                        "sessionId" to sessionId,
                        "status" to 1,
                        "sceneType" to 1,
                        "total" to total,
                        "completed" to 0,
                        "downloaded" to readyList.size
                    )
                )
                BizTagProvider.buildTag(this@CoursePackPreDownloadUseCase)
                    .debug("startPreDownloadTask")
            }

        }

    }

    /**
     * Sums the on-disk bytes of the given URLs under the "resources" directory. For a zip, its
     * extracted directory is measured with the zip utility and a missing directory counts as 0.
     * Any other URL is mapped to a path and file name whose File.length() is used, which is 0 for
     * a file that does not exist.
     */
    private fun getDownloadedSize(successList: List<String>) =
        (File(ResourceFileHelper.getResourceDir(), "resources").also {
            FileUtils.ensureDir(it.absolutePath)
        }
            .let { file ->
                successList.asSequence().map {
                    if (it.endsWith("zip")) {
                        val zipDirForZipInFlatResource =
                            getZipDirForZipInFlatResource(it, file.absolutePath)
                        val savedSize = if (zipDirForZipInFlatResource?.exists() == true) {
                            val unzippedSize =
                                DownloaderServiceApi.getZipUtil()
                                    .getFileSize(zipDirForZipInFlatResource)
                            unzippedSize
                        } else {
                            -1L
                        }

                        if (savedSize >= 0L) {
                            BizTagProvider
                                .buildTag(this@CoursePackPreDownloadUseCase)
                                .info("getDownloadedSize $it saved size is $savedSize")
                            savedSize
                        } else {
                            0L
                        }
                    } else {
                        val path =
                            getFilePath(
                                file.absolutePath,
                                it
                            )
                        val fileName =
                            getFileName(
                                it
                            )
                        (File(
                            path,
                            fileName
                        ).length())

                    }
                }.sum()
            })


}
