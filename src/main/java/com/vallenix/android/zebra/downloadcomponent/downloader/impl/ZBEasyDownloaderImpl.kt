/*
 * Runs one resource download batch: it decides which flat and backup URLs still need fetching,
 * estimates how many bytes remain, and starts a FileDownloadTask for just those URLs. execute()
 * clears the per-run maps, builds a listener for each URL, and optionally deletes leftover partial
 * files. It then sums what is already on disk and stores the new task so that cancel(), reset()
 * and getTask() can reach it. While the task runs, the listeners move or unpack each finished file
 * and record failures in successMap and ignoredUrlMap. The progress listener reads those maps in
 * onResult to choose between the success and failure callbacks, posting both to the main thread.
 */
package com.vallenix.android.zebra.downloadcomponent.downloader.impl

import com.vallenix.android.network.exception.ResourcesFailException
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import com.bramenia.android.common.util.FileUtils
import com.vallenix.android.zebraenglish.storage.getFileName
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.storage.normalResourceDir
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.download.DownloaderServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import unnamed.AngDownloadListener
import unnamed.CacheDirProvider
import unnamed.DownloadError2
import unnamed.DownloadExtra
import unnamed.DownloadListener3
import unnamed.DownloadListener4
import unnamed.DownloadListenerWrapper
import unnamed.DownloadProgressListener
import unnamed.DownloadResult
import unnamed.DownloadTask2
import unnamed.EasyRequestExecutor
import unnamed.ExperimentLoader
import unnamed.ExpiryTimeListener
import unnamed.FileDownloadWorkerFactory
import unnamed.FileDownloader
import unnamed.FileResolver2
import unnamed.FlatResourceFilter
import unnamed.Logger
import unnamed.Logger4
import unnamed.LoggerAdapter
import unnamed.ResourceKeyListener
import unnamed.ZebraFileDownloaderLogKt.logError
import unnamed.ZebraFileDownloaderLogKt.logInfo

/**
 * The constructor takes lambdas, flags and helpers that execute() and the listeners call during a
 * run. cleanHalfDownloaded turns on partial-file cleanup, abTest gates the local size estimate,
 * and mapProvider, when present, builds the flat-URL listeners in place of createUrlMap.
 */
open class ZBEasyDownloaderImpl constructor(
    @JvmField protected val normalResourceDirResolver: () -> File,
    private val onBeforeStartCallback: () -> Unit,
    private val getFileDownloadWorkerFactoryCallback: () -> FileDownloadWorkerFactory,
    @JvmField protected val onSingleFileErrorButIgnoreCallback: (String) -> Unit,
    private val abTest: Boolean,
    private val cleanHalfDownloaded: Boolean,
    @JvmField protected val resourceHelperStaticProxy: FileResolver2,
    @JvmField val downloadStatisticHelper: ExpiryTimeListener,
    @JvmField val resourceDownloaderStaticProxy: CacheDirProvider,
    private val mapProvider: ExperimentLoader?,
) :
    EasyRequestExecutor {
    /**
     * Volatile because isRunning() may read it from other threads, while onResult clears it from
     * the task's callback thread.
     */
    @Volatile
    private var running: Boolean = false

    override fun isRunning(): Boolean = running

    private var downloadTask: DownloadTask2? = null

    /**
     * Holds per-URL failure marks keyed by the original URL; the listeners in this class only ever
     * store false here. onResult counts the run as successful only while the map is empty. It is a
     * public field so that mapProvider can be handed a lambda that reads it.
     */
    @JvmField val successMap = ConcurrentHashMap<String, Boolean>()

    /**
     * URLs whose 404 failures on "aac" files are tolerated. onResult compares its size with the
     * number of failed URLs.
     */
    @JvmField protected val ignoredUrlMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Cleared at the start of each run; whether it is empty sets isMd5Fail on the failure
     * exception.
     */
    private val md5FailMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Unlike reset(), which calls stop(), cancel() calls destroy() on the current task.
     */
    override fun cancel() {
        running = false
        downloadTask?.destroy()
    }

    override fun execute(
        flatResourceUrls: List<String>,
        backupResourceUrls: List<String>?,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        useNoReuse: Boolean,
        onDuration: ((Long) -> Unit)?,
        clientAlreadyDownloaded: ((Int) -> Unit)?,
        clearTask: Boolean,
        serverTotalSize: Long,
        ablilityTest: ((Array<Pair<String, String>>) -> Unit)?,
        onTaskEnd: ((DownloadResult) -> Unit)?,
        maxThreadCount: Int,
        downloaderListenerOptions: DownloadExtra?
    ) {
        // Runs before any state is cleared or any directory is touched.
        onBeforeStartCallback()
        val flatUrls = flatResourceUrls.toList()
        val backupUrls = backupResourceUrls?.toList()

        // The three maps are shared with the listeners built below, so they must be emptied before
        // those listeners are created; otherwise marks from an earlier run would decide this run's
        // result.
        running = true
        successMap.clear()
        ignoredUrlMap.clear()
        md5FailMap.clear()

        downloadStatisticHelper.clear()

        // When mapProvider is null or returns null, createUrlMap builds the flat listeners with
        // ignoreError = true, so tolerated 404s on aac files apply to flat URLs.
        val mapForFlatUrl = mapProvider?.loadExperiments(flatUrls, true, { successMap }, { ignoredUrlMap })
            ?: createUrlMap(flatUrls, true)

        // Its result is what goes into needDownloadMap; mapForFlatUrl by itself only feeds the
        // logged total.
        val missingResourceListener =
            FlatResourceFilter.filterMissing(mapForFlatUrl, normalResourceDirResolver())

        // Each backup URL gets a ResourceKeyListener wrapped in DownloadListenerWrapper. Duplicate
        // URLs collapse into one entry through toMap().
        val originBackupUrlDownloadListenerMap = backupUrls?.map { url ->
            val downloadListener = DownloadListenerWrapper(ResourceKeyListener(url, this), this)
            url to downloadListener
        }?.toMap() ?: mapOf()

        // Backup URLs that resourceHelperStaticProxy already reports as available are dropped from
        // the set to download.
        val backupUrlDownloadListener =
            originBackupUrlDownloadListenerMap.filter { !resourceHelperStaticProxy.isAvailable(it.key) }

        // newDownloadMap is only used for the logged total. Because flat entries are added last,
        // they replace backup entries that share a key.
        val newDownloadMap = hashMapOf<String, DownloadListener4>()
        newDownloadMap.putAll(originBackupUrlDownloadListenerMap)
        newDownloadMap.putAll(mapForFlatUrl)

        // In needDownloadMap the order is reversed: backup listeners are added last and win on a
        // duplicate URL.
        val needDownloadMap = hashMapOf<String, DownloadListener4>()
        needDownloadMap.putAll(missingResourceListener)
        needDownloadMap.putAll(backupUrlDownloadListener)

        // Reports the count of URLs that will be fetched, not the number already on disk.
        clientAlreadyDownloaded?.invoke(needDownloadMap.size)

        FileUtils.ensureDirectory(normalResourceDirResolver())

        if (cleanHalfDownloaded) {
            // For each URL to fetch, its resolved temp file name is matched as a substring against
            // every entry in the base download directory. Each matching entry is deleted
            // recursively, directories included.
            val downloadedUrlList = needDownloadMap.map {
                it.key
            }
            val downloadBaseDir = resourceDownloaderStaticProxy.baseDir
            FileUtils.ensureDirectory(downloadBaseDir)

            downloadedUrlList.forEach {
                val file = resourceDownloaderStaticProxy.resolve(it)
                if (file != null) {
                    downloadBaseDir.listFiles()?.forEach { halfDownloadedFile ->
                        if (halfDownloadedFile.name.contains(file.name)) {
                            logInfo("remove halfDownloaded $halfDownloadedFile")
                            halfDownloadedFile.deleteRecursively()
                        }
                    }
                }
            }
        }

        logInfo("totalMap size is : ${newDownloadMap.size}")
        logInfo("needDownloadMap size is : ${needDownloadMap.size}")

        var clientAlreadyDownloadedSize = 0L
        // Sums the bytes already on disk for every flat URL, whether or not it is being
        // downloaded. A URL containing "zip" counts the larger of its two possible unpack
        // locations. Any other URL counts the file length under normalResourceDir, and
        // File.length() gives 0 for a missing file.
        flatUrls.forEachIndexed { _, url ->
            val clientAlreadyDownloadSize = if (url.contains("zip")) {
                val originDir = getZipSize(getZipDirForZip(url))
                val newDir = getZipSize(resourceHelperStaticProxy.resolveFile(url))
                // getZipSize returns -1 for a missing location, so when both are absent the max is
                // -1 and the check below turns it into 0.
                val saveSize = max(originDir, newDir)
                if (saveSize < 0L) {
                    0L
                } else {
                    Logger4.getLogger("zip_size_recorder").info("getDownloadedSize $url saved size is $saveSize")
                    saveSize
                }
            } else {
                val dirPath = normalResourceDir.absolutePath
                val filePath = getFilePath(dirPath, url)
                val fileName = getFileName(url)

                val file = File(filePath, fileName)

                file.length()
            }

            clientAlreadyDownloadedSize += clientAlreadyDownloadSize
        }

        // Example: serverTotalSize 10,000,000 with 4,000,000 bytes found locally gives 6,000,000.
        // The value can be zero or negative when local files add up to more than the server total.
        val needDownload: Long = serverTotalSize - clientAlreadyDownloadedSize

        // True when backup URLs were given and at least one of them is already available. This
        // flag is only reported through ablilityTest.
        val isZipDownloaded = originBackupUrlDownloadListenerMap.isNotEmpty() && backupUrlDownloadListener.size < originBackupUrlDownloadListenerMap.size

        // True only when some zip URL exists in one of its two locations and the larger of their
        // two sizes is exactly -1.
        val isZipDownloadedAndNoSizeData = if (!flatUrls.any { it.contains("zip") }) {
            false
        } else {
            val zipUrls = flatUrls.filter { it.contains("zip") }
            val existingZipUrls = mutableListOf<String>()
            zipUrls.forEach {
                Logger4.getLogger(CommonBizTag.ZDownloaderInternal.tag)
                    .info("unknown size zip url is $it dir1 ${getZipDirForZip(it)?.path} dir2 ${resourceHelperStaticProxy.resolveFile(it)?.path}")

                val isFileExists = (getZipDirForZip(it)?.exists() == true) || (resourceHelperStaticProxy.resolveFile(it)?.exists() == true)

                if (isFileExists) {
                    existingZipUrls.add(it)
                }
            }
            val noSizeUrlList = mutableListOf<String>()
            existingZipUrls.forEach {
                Logger4.getLogger("zip_size_recorder").info("unknown size zip url is $it value1 ${getZipSize(getZipDirForZip(it))} value2 ${getZipSize(resourceHelperStaticProxy.resolveFile(it))}")
                // At least one location exists here, so a -1 comes either from a null or missing
                // location on both sides or from the value zipUtil.getFileSize returns.
                val saveSize = max(getZipSize(getZipDirForZip(it)), getZipSize(resourceHelperStaticProxy.resolveFile(it)))
                if (saveSize == -1L) {
                    noSizeUrlList.add(it)
                }
            }
            noSizeUrlList.isNotEmpty()
        }

        Logger4.getLogger("zip_size_recorder").info("hasUnknownSizeZip $isZipDownloadedAndNoSizeData")
        logInfo("hasUnknownSizeZip $isZipDownloadedAndNoSizeData")

        // The local estimate is used only when every existing zip has size data, bytes remain, and
        // abTest is on. In that case onDuration receives needDownload and the flag is false; in
        // every other case the flag is clearTask.
        val getSizeByServer = if (!isZipDownloadedAndNoSizeData && needDownload > 0 && abTest) {
            onDuration?.invoke(needDownload)
            false
        } else {
            clearTask
        }

        ablilityTest?.invoke(
            arrayOf(
                Pair("getSizeByServer", if (getSizeByServer == clearTask) "0" else "1"),
                Pair("isABTest", abTest.toString()),
                Pair("isZipDownloaded", isZipDownloaded.toString()),
                Pair("isNeedSizeLessThanZero", (needDownload <= 0).toString()),
                Pair("serverTotalSize", serverTotalSize.toString()),
                Pair("isZipDownloadedAndNoSizeData", isZipDownloadedAndNoSizeData.toString()),
                Pair("clientAlreadySize", clientAlreadyDownloadedSize.toString())
            )
        )
        // getSizeByServer is passed positionally into the useNoReuse parameter of
        // getFileDownloadTask. Only needDownloadMap is handed over, so the task never sees URLs
        // that are already present.
        downloadTask =
            getFileDownloadTask(
                needDownloadMap,
                uiOnSuccessCallback,
                onProgress,
                onError,
                onDuration,
                getSizeByServer,
                needDownload = needDownload,
                onTaskEnd,
                maxThreadCount,
                downloaderListenerOptions
            )
        running = true
        downloadTask?.start()
    }

    override fun getTask(): DownloadTask2? = downloadTask

    override fun reset() {
        running = false
        downloadTask?.stop()
    }

    /**
     * Open so subclasses can build a different task. The adapter below moves progress and results
     * onto the main thread, and maxThreadCount is forwarded as retryCount.
     */
    open fun getFileDownloadTask(
        downloadInfoMap: Map<String, DownloadListener4>,
        uiOnSuccessCallback: () -> Unit,
        uiOnProgress: ((Float) -> Unit)?,
        uiOnDownloadFail: ((Throwable) -> Unit)?,
        onDuration: ((Long) -> Unit)?,
        useNoReuse: Boolean,
        needDownload: Long,
        onEnd: ((DownloadResult) -> Unit)?,
        maxThreadCount: Int,
        downloaderListenerOptions: DownloadExtra?
    ): DownloadTask2 = FileDownloadTask(
        downloadInfoMap,
        object : DownloadProgressListener() {
            private var lastUpdateTime = 0L
            private var lastDownloadedBytes = 0L

            override fun onFraction(percent: Float) {
                Logger4.getLogger("debug_ang_progress").debug("percent is : $percent")
                // Progress fractions come from the task's thread and are posted to
                // Dispatchers.Main through GlobalScope.
                GlobalScope.launch(Dispatchers.Main) {
                    uiOnProgress?.invoke(percent)
                }

            }

            // The first call only records a baseline. Each later call logs KB/s as the byte delta
            // divided by 1024, over the elapsed milliseconds, times 1000. Example: 512,000 bytes
            // over 500 ms is 500 KB / 500 ms × 1000 = 1000 KB/s.
            override fun onProgress(progress: Long, speed: Long) {
                super.onProgress(progress, speed)
                if (lastUpdateTime == 0L) {
                    lastDownloadedBytes = progress
                    lastUpdateTime = System.currentTimeMillis()
                } else {
                    val currentSpeed =
                        (progress - lastDownloadedBytes).toFloat() / 1024 / (System.currentTimeMillis() - lastUpdateTime) * 1000
                    lastUpdateTime = System.currentTimeMillis()
                    lastDownloadedBytes = progress

                    Logger4.getLogger("debug_ang_progress").debug("speed is : ${currentSpeed} kb/s")
                }
            }

            override fun onResult(result: DownloadResult) {
                super.onResult(result)
                Logger4.getLogger("MATHLOADTAG").debug("taskDownloadListener:onEnd")
                // running is cleared before either result callback is posted.
                running = false
                logInfo("task onEnd")

                // This compares counts, not URLs. Example: 2 failed URLs, 2 ignored URLs and an
                // empty successMap count as success. A single false mark in successMap forces the
                // failure path, even when failedList is empty.
                if (result.failedList.size <= ignoredUrlMap.size && successMap.size == 0) {
                    GlobalScope.launch(Dispatchers.Main) {
                        Logger4.getLogger("MATHLOADTAG")
                            .debug("taskDownloadListener:launch  uiOnSuccessCallback")
                        uiOnSuccessCallback()
                    }
                } else {
                    Logger4.getLogger("MATHLOADTAG").debug("taskDownloadListener:handleFail")
                    val failedList = result.failedList
                    val detailedFailInfo = result.retryResults
                    failedList.forEach { url ->
                        logInfo("fail url:$url")
                    }

                    logInfo("renameFailListSize : ${successMap.size}")

                    GlobalScope.launch(Dispatchers.Main) {
                        logInfo("show download failed dialog if necessary")
                        Logger4.getLogger("MATHLOADTAG").debug("taskDownloadListener:launchFail")
                        // The exception carries the failed URLs, the md5 flag, and the task's
                        // per-URL retry results.
                        uiOnDownloadFail?.invoke(
                            ResourcesFailException(failedList).apply {
                                this.isMd5Fail = md5FailMap.isNotEmpty()
                                this.detailedFailInfo = detailedFailInfo
                            }
                        )
                    }
                }

                // 下载任务结束的回调
                GlobalScope.launch(Dispatchers.Main) {
                    // onEnd receives the raw result on both the success and the failure path.
                    logInfo("task onEnd invoke")
                    onEnd?.invoke(result)
                }
            }

            override fun onStart() {
                Logger4.getLogger("debug_ang_download").debug("task onStart: ")
                logInfo("task onStart")
            }

        },
        getFileDownloadWorkerFactoryCallback(),
        LoggerAdapter(),
        onDuration,
        useNoReuse,
        startOffset = needDownload,
        retryCount = maxThreadCount,
        downloadTaskExtra = downloaderListenerOptions,
    )

    /**
     * Because of toMap(), a URL listed twice keeps only its last listener. Each listener is
     * wrapped together with this downloader.
     */
    open fun createUrlMap(urls: List<String>, ignoreError: Boolean): Map<String, DownloadListener4> =
        // 构造需要下载资源的请求体
        urls.map { url->
            url to DownloadListenerWrapper(createDownloadListener(url, ignoreError), this)
        }.toMap()

    /**
     * All post-download work is done in onResponseHeaders. Failures go into successMap under
     * originUrl, which can differ from the URL passed to the callback.
     */
    open fun createDownloadListener(
        originUrl: String,
        ignoreError: Boolean
    ): AngDownloadListener {
        return object : AngDownloadListener() {
            override fun onResponseHeaders(url: String, headers: Map<String, List<String>>, length: Long) {
                super.onResponseHeaders(url, headers, length)
                // This is a substring test, so any URL containing "zip" anywhere takes the archive
                // branch.
                if (url.contains("zip")) {
                    // 如果是zip的话，下载完需要进行解压
                    // 解压的目录需要由外界传入
                    logInfo("in onFinish, handle zip ")

                    // The target directory is derived from originUrl, while the source file is
                    // resolved from the callback url.
                    val targetDir = getZipDirForZipInFlatResource(originUrl, normalResourceDirResolver().absolutePath)
                    logInfo("unzip, originUrl is $originUrl    targetDir is $targetDir")

                    val success = FileDownloader.DefaultArgs.downloadFileWithDefaults(
                        DownloaderServiceApi.zipUtil,
                        resourceDownloaderStaticProxy.resolve(url),
                        targetDir,
                        true,
                        DownloadListener3(this@ZBEasyDownloaderImpl, originUrl),
                        null,
                        "zb_easy_download",
                        16,
                        null
                    )

                    // Only a false result is recorded; a successful archive leaves no mark.
                    if (!success) {
                        successMap[originUrl] = false
                    }

                    // 至此，任务完成
                } else {
                    logInfo("in onFinish, handle normal file ")

                    // Both the directory for the callback url and the one for originUrl are
                    // created if they are missing. Only the originUrl directory receives the file.
                    val dir = normalResourceDirResolver()
                    val dirPath = dir.absolutePath
                    val filePath = getFilePath(dirPath, url)
                    val targetDir = File(filePath).also {
                        if (!it.exists()) {
                            it.mkdirs()
                        }
                    }.exists()

                    val originFilePath = getFilePath(dir.absolutePath, originUrl)
                    val originFileDir = File(originFilePath).also {
                        if (!it.exists()) {
                            it.mkdirs()
                        }
                    }.exists()

                    // The temp file is moved under originUrl's directory but keeps the name taken
                    // from the callback url. If resolve returns null, downloadSuccess stays null,
                    // so neither the copy nor the failure mark runs.
                    val tempFile = resourceDownloaderStaticProxy.resolve(url)
                    val oldPathFile = File(getFilePath(dir.absolutePath, originUrl), getFileName(url))
                    var downloadSuccess: Boolean? = tempFile?.renameTo(oldPathFile)

                    // renameTo can return false, for instance across file systems, so a
                    // copy-and-delete is tried instead.
                    if (downloadSuccess == false) {
                        logInfo("renameTo failed, try to copy: ${Triple(tempFile, oldPathFile, downloadSuccess)}")
                        downloadSuccess = copyFileSafely(tempFile, oldPathFile)
                        logInfo("after copy: ${Triple(tempFile, oldPathFile, downloadSuccess)}")
                    }

                    logInfo("after rename : ${Triple(tempFile, oldPathFile, downloadSuccess)}")

                    if (false == downloadSuccess) {
                        // 下载失败
                        successMap[originUrl] = false
                    } else {
                        // 下载成功，不做额外记录
                    }
                }
            }

            override fun onFailure(url: String, downloadError2: DownloadError2) {
                super.onFailure(url, downloadError2)
                // A failure is tolerated only for listeners built with ignoreError, and only when
                // it is a 404 on a URL containing "aac". Every other failure is left to the task's
                // failed list.
                if (ignoreError) {
                    if (downloadError2.code == 404 && url.contains("aac")) {
                        ignoredUrlMap[url] = true
                        onSingleFileErrorButIgnoreCallback(url)
                        Logger.debug("set ignore url: $url")
                    }
                }
            }
        }
    }

    /**
     * -1 marks a null or missing location; execute() relies on this value both when summing sizes
     * and when detecting zips that have no size data.
     */
    private fun getZipSize(file: File?): Long {
        return if (file != null && file.exists()) {
            DownloaderServiceApi.zipUtil.getFileSize(file)
        } else {
            -1L
        }
    }

    /**
     * 拷贝一个文件
     * [file] 源文件，可以为空，为空时不需要拷贝
     * [target] 目标文件
     */
    protected fun copyFileSafely(file: File?, target: File): Boolean {
        // copyTo overwrites the target. An IOException returns false and leaves the source in
        // place. Any other Throwable is only logged, after which the source is deleted and the
        // result depends on whether the target exists. A null source skips both the copy and the
        // delete.
        try {
            file?.copyTo(target, true)
        } catch (e: IOException) {
            logError("copy file Failed because of IOException ${e.message}", e)
            return false
        } catch (e: Throwable) {
            // 拷贝失败时，仍然需要进行删除
            logError("copy file Failed because of ${e.message}", e)
        }
        file?.delete()

        // The result is whether the target exists, not whether this particular copy succeeded.
        return target.exists()
    }

}
