/*
 * Keeps one app-wide pre-download session. Pages call start and stop. start fetches a URI list
 * from a config API, or reuses the cached one. realStart runs the list through the downloader's
 * interceptors, starts the download task, and starts the third-party manager once the task
 * finishes normally. The isDownloading flag is shared by every path: markStarted sets it, and stop
 * clears it. The completion callback reads it to tell a normal finish from an interruption.
 * allUrlsDownloaded makes later starts return early until stop is called with abort.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.predownloader.predownload.api.KiddoConfigApi
import com.vallenix.android.zebraenglish.predownloader.predownload.inject.Injector
import com.vallenix.engine.sdk.api.AudioDataUploader
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.config.ConfigServiceApi
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import unnamed.AppUtils2
import unnamed.LiveServiceHolder
import unnamed.Logger4
import unnamed.NetworkChangeCallback
import unnamed.NetworkUtils2
import unnamed.NetworkUtils3
import unnamed.TutorPreDownloadManager
import unnamed.PreDownloadInterceptor
import unnamed.ZbPreStaticsInterceptor

private const val ZB_PRE_TAG = "ZbPre"

object ZbPreDownloadManager {

    /**
     * Holds the full fetched list. Filtering in realStart leaves it intact. It is cleared only by
     * a new fetch or by stop with abort, and once empty the next start fetches again.
     */
    private var preDownloadUris: CopyOnWriteArrayList<PreDownloadUri>? = null
    /**
     * Volatile because it is written from page calls, the IO coroutine and the download completion
     * callback.
     */
    @Volatile
    var isDownloading = false
    /**
     * Set to true when filtering finds nothing to download. start then returns before launching
     * any work.
     */
    private var allUrlsDownloaded: Boolean = false

    //三方预下载管理器
    var thirdPartPreDownloadManager: TutorPreDownloadManager? = null
    /**
     * Both the completion path and the nothing-to-download path set this flag. Only the
     * nothing-to-download path checks it before calling start on the third-party manager.
     */
    private var thirdPartStarted = false

    /**
     * Created on first use. Interceptor order matters because realStart keeps a URI as soon as any
     * interceptor accepts it. The order is statistics first, then injected listeners, then
     * PreDownloadInterceptor last.
     */
    val preDownloader: ZbPreDownloader by lazy {
        ZbPreDownloader().apply {
            addInterceptor(ZbPreStaticsInterceptor())
            Injector.listeners?.forEach { addInterceptor(it) }
            addInterceptor(PreDownloadInterceptor())
        }
    }
    @JvmField
    val preStaticsHelper = BaseSubjectServiceApi.zbPreStaticsHelper

    /**
     * Runs on first access to the object. It resets the start counter to 0 before any session
     * begins.
     */
    init {
        BaseSubjectServiceApi.zbPreStaticsHelper.run { times = 0 }
        registerNetworkChange()
        LiveServiceHolder.liveWrapperService?.setLivePredownloadLoggerWrapper(NetworkUtils3())
    }

    /**
     * Returns without registering anything when Injector is disabled.
     */
    private fun registerNetworkChange() {
        if (!Injector.enabled) {
            Logger4.getLogger(ZB_PRE_TAG).d("registerNetworkChange, checkHasInit false")
            return
        }
        val context: Context? = AppUtils2.getAppContext()
        // The array holds only CHANGE_NETWORK_STATE. On M and above, the result therefore comes
        // from checkSelfPermission for that one permission, and it is false when there is no
        // context.
        val permissions = arrayOf(Manifest.permission.CHANGE_NETWORK_STATE)
        // 33 及以上不再校验外部存储读写权限
        val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context != null && permissions.all {
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        (it == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                                it == Manifest.permission.READ_EXTERNAL_STORAGE)) ||
                        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
            true
        }
        if (hasPermissions) {
            val networkCallback: ConnectivityManager.NetworkCallback = NetworkChangeCallback()
            val connectivityManager = AppUtils2.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager != null) {
                // Requests a network with a default NetworkRequest, so the callback is not limited
                // to a particular transport.
                connectivityManager.requestNetwork(
                    NetworkRequest.Builder().build(),
                    networkCallback
                )
            }
        }
    }

    /**
     * Synchronized on the object so that concurrent callers cannot both see false. It only ever
     * sets the flag, never clears it.
     */
    fun markStarted(from: String) {
        synchronized(this) {
            if (!isDownloading) {
                isDownloading = true
                Logger4.getLogger(ZB_PRE_TAG).i("second judge, not started, from:$from")
            } else {
                Logger4.getLogger(ZB_PRE_TAG).d("second judge, already started, from: $from")
            }
        }
    }

    /**
     * Each fetch gets a new statistics taskId. If the API call throws, uriList becomes null and
     * nothing starts, while isDownloading stays true as set by markStarted.
     */
    suspend fun fetchAndStart(from: String) {
        markStarted(from)
        Logger4.getLogger(ZB_PRE_TAG).i("start fetch $from")
        preStaticsHelper.taskId = UUID.randomUUID().toString()

        val uriList: List<PreDownloadUri>? = try {
            val preloadApi: Call<List<PreDownloadUri>> =
                if (ProductConfigManager.isProduct2411()) {
                    KiddoConfigApi.INSTANCE.service.preDownload
                } else {
                    ConfigServiceApi.appConfigApi.preDownload
                }
            preloadApi.await()
        } catch (e: Throwable) {
            Logger4.logger.e(e)
            preStaticsHelper.onError("api_err_" + e.message)
            null
        }
        // The default mode is 2 for product 2411 and 3 otherwise. The switch value 0 disables
        // pre-download. Other values are only logged in realStart.
        val defaultValue: Int = if (ProductConfigManager.isProduct2411()) {
            2
        } else {
            3
        }
        val type = ConfigServiceApi.switchManager
            .getInt("preDownload.mode", defaultValue)
        if (type == 0) {
            Logger4.getLogger(ZB_PRE_TAG).d("PreDownload disabled")
            preStaticsHelper.onError("ab_preDownload_disabled")
            return
        }
        uriList?.also {
            val begin = System.currentTimeMillis()
            val needUrlList = it.toMutableList()
            // Created on the first fetch and cleared on later ones, so a repeated fetch replaces
            // the contents rather than appending to them.
            if (preDownloadUris == null) {
                preDownloadUris = CopyOnWriteArrayList()
            } else {
                preDownloadUris?.clear()
            }
            preDownloadUris?.addAll(needUrlList)
            val sb = StringBuilder("fetch size: ")
                .append(it.size)
                .append(" resources:")
                .append(preDownloadUris?.size)
            Logger4.getLogger(ZB_PRE_TAG).i(sb.toString())
            realStart(from)
        }
    }

    /**
     * Does nothing unless there is a non-empty cached list and Wi-Fi is connected.
     */
    fun realStart(from: String) {
        markStarted(from)
        if (preDownloadUris.isNullOrEmpty() || !NetworkUtils2.isWifiConnected()) {
            Logger4.getLogger(ZB_PRE_TAG).d("resources list is null or has not wifi")
            return
        }
        preDownloadUris?.also { urlList ->
            val defaultValue: Int = if (ProductConfigManager.isProduct2411()) {
                2
            } else {
                3
            }
            val type = ConfigServiceApi.switchManager
                .getInt("preDownload.mode", defaultValue)
            Logger4.logger.i("ZbPre start, type:$type, ${Thread.currentThread().name}")
            // total is the fetched count, not the filtered count. For example, with 10 fetched and
            // 3 accepted, total is 10 and needDownNum is 3.
            preStaticsHelper.run {
                total = urlList.size
            }
            preDownloader.run {
                // Inside run, preDownloadUris and interceptors resolve to the downloader's own
                // members. The downloader's list is rebuilt with only the URIs that at least one
                // interceptor accepts, while this object's list keeps every fetched URI.
                val needDownNum = if (urlList.isEmpty()) {
                    0
                } else {
                    preDownloadUris.clear()
                    val begin = System.currentTimeMillis()
                    // Every interceptor is notified before filtering begins.
                    interceptors.forEach { it.onStart() }
                    urlList.forEach { uri ->
                        interceptors.firstOrNull { it.canPreDownload(uri) }?.also {
                            preDownloadUris.add(uri)
                        }
                    }
                    val cost = System.currentTimeMillis() - begin
                    Logger4.getLogger(ZB_PRE_TAG)
                        .i("total: ${urlList.size} need download: ${preDownloadUris.size} cost:$cost ms")
                    preDownloadUris.size
                }

                // Checked again because stop may have cleared the flag while the list was being
                // filtered.
                if (!isDownloading) {
                    Logger4.logger.i("ZbPre return as isDownloading false")
                    return
                }

                if (needDownNum > 0) {
                    // times counts actual download runs, so a run that stop interrupts is still
                    // included.
                    allUrlsDownloaded = false
                    preStaticsHelper.run {
                        times++
                        startTime = System.currentTimeMillis()
                        onStart(needDownNum)
                    }
                    // The callback reads isDownloading at completion time. True means the task ran
                    // to the end, and false means stop interrupted it.
                    start {
                        val currentThirdPartPreDownloadManager = thirdPartPreDownloadManager
                        if (isDownloading) { //正常走完的
                            preStaticsHelper.onFinish()
                            Logger4.getLogger(ZB_PRE_TAG)
                                .a("pre download completed, thirdPartPreDownloadManager start")
                            thirdPartStarted = true
                            currentThirdPartPreDownloadManager?.start()
                        } else { //被stop打断的
                            Logger4.getLogger(ZB_PRE_TAG)
                                .a("interrupt times: ${preStaticsHelper.times} page: ${preStaticsHelper.page}")
                        }
                    }
                } else {
                    // Nothing is left to download, so the session ends here. Later start calls
                    // return early until stop is called with abort.
                    allUrlsDownloaded = true
                    isDownloading = false
                    Logger4.getLogger(ZB_PRE_TAG).a("all urls has been Downloaded")
                    if (!thirdPartStarted) {
                        thirdPartStarted = true
                        thirdPartPreDownloadManager?.start()
                        Logger4.getLogger(ZB_PRE_TAG)
                            .a("thirdPartPreDownloadManager start")
                    }
                }
            }
        }
    }

    /**
     * Enabling audio upload may throw UnsatisfiedLinkError or another Error. These are logged and
     * swallowed so the page flow continues.
     */
    fun start(page: String) {
        try {
            AudioDataUploader.enableUpload()
        } catch (e: UnsatisfiedLinkError) {
            Logger4.getLogger(CommonBizTag.PreDownloadInternal.tag).e(e, "KnownDumpError")
        } catch (e: Error) {
            Logger4.getLogger(CommonBizTag.PreDownloadInternal.tag).e(e, "KnownDumpError")
        }
        preStaticsHelper.run { recordPage(page) }
        Logger4.getLogger("ZbPre").i("start, page:$page")
        if (isDownloading) { //已经开始
            Logger4.getLogger("ZbPre").i("already started, page:$page")
            return
        }
        // The third-party manager is resumed even when all URLs are already downloaded. This
        // happens because the allUrlsDownloaded check comes after it.
        thirdPartPreDownloadManager?.resume()
        Logger4.getLogger(ZB_PRE_TAG).i("thirdPartPreDownloadManager resume")
        if (allUrlsDownloaded) {
            Logger4.getLogger(ZB_PRE_TAG).a("all urls has been Downloaded")
            return
        }

        // The fetch or filter work runs on the IO dispatcher. An empty or cleared cache causes a
        // refetch, and otherwise the cached list is filtered again.
        GlobalScope.launch(Dispatchers.IO) {
            if (preDownloadUris.isNullOrEmpty()) {
                fetchAndStart(page)
            } else {
                realStart(page)
            }
        }
    }

    // abort 是否终止任务
    fun stop(page: String, abort: Boolean) {
        // Mirrors start: upload is disabled, with native errors logged and swallowed. When abort
        // is true, the session state is also reset.
        try {
            AudioDataUploader.disableUpload()
        } catch (e: UnsatisfiedLinkError) {
            Logger4.getLogger(CommonBizTag.PreDownloadInternal.tag).e(e, "KnownDumpError")
        } catch (e: Error) {
            Logger4.getLogger(CommonBizTag.PreDownloadInternal.tag).e(e, "KnownDumpError")
        }
        BaseSubjectServiceApi.zbPreStaticsHelper.run {
            recordPage(page)
        }

        preStaticsHelper.run {
            recordPage(page)
        }

        // The flag is cleared before the task is stopped, so the completion callback sees false
        // and logs an interruption instead of calling onFinish.
        if (isDownloading) {
            isDownloading = false
            val task = preDownloader.task
            task?.stop()
            // Measures the time since the downloader's lastUpdateTime, which is used only for the
            // log line.
            val cost = System.currentTimeMillis() - preDownloader.lastUpdateTime
            Logger4.getLogger("ZbPre").i("task stop, duration: $cost")
            Logger4.getLogger(ZB_PRE_TAG).i("stop, page:$page")
            preStaticsHelper.onStop()
        } else {
            Logger4.getLogger(ZB_PRE_TAG).i("already stopped, page:$page")
        }
        // The third-party manager is paused whether or not the main task was running.
        thirdPartPreDownloadManager?.pause()
        Logger4.getLogger(ZB_PRE_TAG).i("thirdPartPreDownloadManager pause")
        // Reset so the next start refetches the list instead of returning early as fully
        // downloaded.
        if (abort) {
            allUrlsDownloaded = false
            preDownloadUris?.clear()
            Logger4.getLogger(ZB_PRE_TAG).d("stop, clear list")
        }
    }
}
