/*
 * Fetches a list of handbook resources to pre-download for this device and user, then downloads
 * only those not yet in the resource cache and reports each stage to
 * PediaHandbookPreDownloadStaticsHelper under sceneType 2. The singleton keeps three pieces of
 * shared state: the session id, the fetched list and the running task. startDownload sets the
 * session id, calls fetchResourceList to fill the list, then creates downloadTask. The task's
 * completion and failure callbacks, cancelDownload and Flutter engine cleanup all clear
 * downloadTask, which lets a later startDownload begin again.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import android.os.Build
import android.os.SystemClock
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPreDownloadVO
import com.vallenix.android.bizencyclopedia.handbook.net.EncyclopediaHandBookApi
import com.vallenix.android.flutter.api.FlutterServiceApi
import com.vallenix.android.zebraenglish.storage.getFileName
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import io.flutter.embedding.android.FlutterEngineConfigurator
import io.flutter.embedding.engine.FlutterEngine
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeviceUtils
import unnamed.DownloadCanceller
import unnamed.EasyRequestExecutor
import unnamed.Logger

object PediaHandBookResourcesDownloader : DownloadCanceller {

    /**
     * Regenerated on every startDownload call, so cancel and end-of-download reports carry the id
     * of the latest call.
     */
    private var downloadSessionId: UUID? = null
    private var cardPreDownloadVO: EncyclopediaCardPreDownloadVO? = null
    /**
     * Non-null only while a download runs, and startDownload checks it to refuse a second
     * concurrent task.
     */
    private var downloadTask: EasyRequestExecutor? = null
    /**
     * Runs once on first access to the object; registers a hook so tearing down any Flutter engine
     * also cancels a pending download.
     */
    init {
        FlutterServiceApi.INSTANCE.addFlutterEngineConfigurator(
            object : FlutterEngineConfigurator {
                override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

                }

                override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
                    logger.info("on cleanUpFlutterEngine, cancel download")
                    cancelDownload()
                }
            }
        )
    }

    /**
     * Reports the cancelled status even when no task was running; total falls back to 0 if no list
     * was ever fetched.
     */
    override fun cancelDownload() {
        logger.info("cancel download if needed")
        // If cancel() or the report throws, the error is only logged, and downloadTask may stay
        // set when cancel() itself throws.
        kotlin.runCatching {
            downloadTask?.cancel()
            downloadTask = null
            PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownload(
                "sessionid" to downloadSessionId,
                // status 2: download cancelled
                "status" to 2,
                "sceneType" to 2,
                "total" to (cardPreDownloadVO?.resources?.size ?: 0)
            )
        }.onFailure {
            logger.error(it, "cancel download error")
        }
    }

    /**
     * Replaces cardPreDownloadVO with the server response and records whether it arrived (status
     * 1) or came back null (status 0).
     */
    suspend fun fetchResourceList() {
        val api = EncyclopediaHandBookApi.INSTANCE.service
        cardPreDownloadVO = with(FlowExtension) {
            // Memory is sent twice, in rounded GiB and MiB; for 3,758,096,384 bytes that is 3584
            // MiB, and 3584 / 1024.0f = 3.5 rounds to 4 GiB.
            api.getCardPreDownLoadResource(
                AccountServiceApi.getUserLogic().getUserId().toLong(),
                if (ProductConfigManager.isSpecialDevice()) "pad" else "phone",
                Build.VERSION.RELEASE,
                (DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024.0f).roundToInt(),
                (DeviceUtils.getTotalMemory() / 1024 / 1024f).roundToInt(),
                Build.MANUFACTURER,
                Build.PRODUCT,
                Build.HARDWARE,
            ).await()
        }
        if (cardPreDownloadVO == null) {
            PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownloadApi(
                "sessionid" to "${downloadSessionId}",
                "status" to 0,
                "sceneType" to 2,
                "errorMsg" to "encyclopediaCardPreDownloadVO null"
            )
        } else {
            PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownloadApi(
                "sessionid" to "${downloadSessionId}",
                "status" to 1,
                "sceneType" to 2
            )
        }
    }

    /**
     * Builds a new tagged logger on each access instead of caching one.
     */
    val logger: Logger.Tree
        get() = Logger.Tagged("HandBookDownloader", Logger.tag(BizTag.Encyclopedia.tag))


    /**
     * Downloads run on the downloader's own callbacks, so this suspend function returns once the
     * task is started, not when files finish.
     */
    suspend fun startDownload() {
        downloadSessionId = UUID.randomUUID()
        fetchResourceList()
        // The session id and list are refreshed before this check, so a call during a running
        // download still overwrites them and then returns.
        if (downloadTask != null) {
            logger.info("downloadTask is already exist")
            return
        }
        val downloadResources = cardPreDownloadVO
            ?.resources?.toList()
            ?: emptyList<String>()
        if (downloadResources.isNotEmpty()) {
            // Keeps only resources that are absent or empty on disk; a zip counts as present only
            // when its unpacked directory exists with a positive length().
            val notDownloadResources = downloadResources.filter {
                if (it.endsWith(".zip")) {
                    val dirPath =
                        getZipDirForZipInFlatResource(it, resourceCacheStorage().cacheDir)
                    dirPath == null || !dirPath.exists() || dirPath.length() <= 0L
                } else {
                    val file = resourceCacheStorage().getFile(it)
                    file == null || !file.exists() || file.length() <= 0L
                }
            }
            // Nothing to fetch, so no task is created and downloadTask stays null.
            if (notDownloadResources.isEmpty()) {
                logger.info("all resources is download completed")
                PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownload(
                    "sessionid" to downloadSessionId,
                    // status 5: everything was already on disk
                    "status" to 5,
                    "sceneType" to 2,
                    "total" to downloadResources.size.toString(),
                    "completed" to 0,
                    "downloaded" to (downloadResources.size - notDownloadResources.size).toString()
                )
                return
            }
            logger.info("start download, total size: ${downloadResources.size}, need download size: ${notDownloadResources.size}")
            val startTime = SystemClock.elapsedRealtime()
            downloadTask =
                PreDownloadServiceApi.getZBDownloaderWrapper { File(resourceCacheStorage().cacheDir) }
            logger.info("episode resource not all exist, downloading resource...")

            downloadTask?.execute(
                notDownloadResources,
                null,
                {
                    // Clearing the task here and on failure is what allows the next startDownload
                    // to create a new one.
                    logger.info("download resources finish")
                    downloadTask = null
                },
                null,
                {
                    logger.error(it, "download resources failed")
                    downloadTask = null
                },
                false,
                null,
                null,
                true,
                0L,
                null,
                {
                    logger.debug("onEnd: $it")
                    // Duration is measured from just before the task was created until this
                    // callback, using elapsedRealtime, which is unaffected by wall-clock changes.
                    val duration = SystemClock.elapsedRealtime() - startTime
                    // status 4: some resources failed, 3: all succeeded
                    val status = if (it.failedList.isNotEmpty()) 4 else 3
                    val successList = it.successList
                    val completedSize = successList.size
                    // Summing file sizes touches the disk, so it runs on the IO dispatcher in a
                    // detached coroutine, and the report is sent after the sum completes.
                    GlobalScope.launch {
                        val savedSize = withContext(Dispatchers.IO) {
                            val dir = resourceCacheStorage().cacheDir
                            var totalSize = 0L
                            successList.forEachIndexed { _, resource ->
                                totalSize += if (resource.endsWith("zip")) {
                                    val unzipDir =
                                        getZipDirForZipInFlatResource(resource, dir)

                                    val size = DownloaderServiceApi.zipUtil.getFileSize(unzipDir)
                                    // A negative size from getFileSize adds 0 rather than lowering
                                    // the total.
                                    if (size >= 0) {
                                        logger.info("getDownloadedSize ${resource} saved size is $size")
                                        size
                                    } else {
                                        0L
                                    }
                                } else {
                                    val path: String =
                                        getFilePath(dir, resource)

                                    val fileName: String = getFileName(resource)

                                    File(path, fileName).length()
                                }
                            }
                            totalSize
                        }
                        // Downloaded adds this run's successes to files already present; with 10
                        // listed, 3 missing and 2 succeeding it is 10 - 3 + 2 = 9.
                        PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownload(
                            "sessionid" to "${downloadSessionId}",
                            "status" to status,
                            "sceneType" to 2,
                            "duration" to duration,
                            "size" to savedSize,
                            "total" to downloadResources.size.toString(),
                            "completed" to completedSize,
                            "downloaded" to (downloadResources.size - notDownloadResources.size + completedSize).toString()
                        )
                    }
                },
                0,
                null
            )
            // Sent after execute returns; downloaded counts only files already on disk, e.g. 7 of
            // 10 when 3 are missing.
            PediaHandbookPreDownloadStaticsHelper.reportPartialPreDownload(
                "sessionid" to downloadSessionId,
                // status 1: download started
                "status" to 1,
                "sceneType" to 2,
                "total" to downloadResources.size.toString(),
                "completed" to 0,
                "downloaded" to (downloadResources.size - notDownloadResources.size).toString()
            )
        } else {
            // An empty or null list ends the call with no report and no task.
            logger.info("download resources is empty, cancel download")
        }
    }


}
