/*
 * Fetches activity pop-ups for the current home tab and shows each one as a dialog once its images
 * or Lottie resource are ready. collectTabs sets up the triggers, and each trigger calls getPops.
 * getPops requests the pops for a supported tab and starts one coroutine per pop on the given
 * scope. By popType and configType, each pop goes through cacheImageUrls (Glide file prefetch with
 * a completion callback) or downloadResourceToCache (local Lottie check plus background download),
 * and then reaches requestShowDialog. requestShowDialog picks a DialogType and checks
 * HomeDialogHelper's queue and shown history before showing anything.
 */
package com.zebra.pedia.home.frame.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.zebra.pedia.home.frame.api.ActivityPopApi
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.home.service.internal.HomeDialogHelper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppUtils2
import unnamed.CoroutineHelper
import unnamed.DownloadResult3
import unnamed.HomePageTabObserver
import unnamed.Logger4
import unnamed.ZResponse

class ActivityPopUseCase : HomePageTabObserver {
    /**
     * Supplies the tag used by every log call in this class.
     */
    private val commonTag = LogTagHolder()

    /**
     * getPops ignores any tab outside this list and sends no request for it.
     */
    private val supportedTabs = listOf(
        HomePageTab.LESSON, HomePageTab.MISSION, HomePageTab.READING
    )

    /**
     * 按照 [tab] 去拉取活动弹窗。
     */
    private fun getPops(tab: HomePageTab, scope: CoroutineScope) {
        if (tab in supportedTabs) {
            Logger4.tag(commonTag.tag).i("switch tab to $tab")
            // Every getPops call starts a new collection of the response flow in scope. Each pop
            // in a successful response is handled in its own coroutine, so pops are prepared and
            // shown independently.
            ActivityPopApi.service
                .getPops(tab.ordinal + 1) // 接口的 tab 参数为 ordinal + 1
                .onEach { response ->
                    when (response) {
                        is ZResponse.Success -> {
                            val pops = response.body
                            Logger4.tag(commonTag.tag).i("getPops success, pop size = ${pops.size}")
                            pops.forEach { pop ->
                                scope.launch(Dispatchers.Main.immediate) {
                                    // 续购弹窗资源无效时不处理
                                    if (pop.popType == 6) {
                                        // A renewal pop (type 6) with invalid renewal resources
                                        // stops here, before it reaches any caching or Lottie
                                        // branch below.
                                        if (!pop.isRenewalResourceValid) return@launch
                                    }

                                    // 推荐活动弹窗收集所有资源URL，缓存之后再显示弹窗
                                    if (pop.popType == 10) {
                                        // Null and empty URLs are dropped. For example, if only
                                        // imageUrl and buttonImageUrl are set, both are cached and
                                        // the dialog is requested after they finish. If all four
                                        // are missing, cacheImageUrls returns early without
                                        // calling onComplete, so no dialog is requested.
                                        val urlList = listOfNotNull(
                                            pop.ipImageUrl,
                                            pop.titleImageUrl,
                                            pop.imageUrl,
                                            pop.buttonImageUrl
                                        ).filter { it.isNotEmpty() }
                                        cacheImageUrls(urlList, "referral activity pop images") {
                                            requestShowDialog(tab, scope, pop)
                                        }
                                        return@launch
                                    }

                                    // Lottie 弹窗：检测本地缓存并决定是否下载
                                    if (pop.popType == 6 && pop.configType == 2) {
                                        if (!pop.ipLottieUrl.isNullOrEmpty()) {
                                            // downloadResourceToCache 内部：检测本地缓存状态并决定是否下载
                                            downloadResourceToCache(tab, scope, pop)
                                        } else {
                                            // 没有 Lottie 资源，直接基于图片显示
                                            requestShowDialog(tab, scope, pop)
                                        }
                                        return@launch
                                    }

                                    // This covers every remaining pop, including renewal pops with
                                    // any other configType. A pop without a validUrl is dropped
                                    // and never shown.
                                    val url = pop.validUrl
                                    if (url.isNullOrEmpty()) {
                                        Logger4.tag(commonTag.tag).i("skip downloadBitmapToCache for pop: $pop")
                                        return@launch
                                    }
                                    cacheImageUrls(listOf(url), "activity pop image") {
                                        // 图片缓存完成后，续购弹窗再处理 Lottie 资源
                                        if (pop.popType == 6 && !pop.ipLottieUrl.isNullOrEmpty()) {
                                            downloadResourceToCache(tab, scope, pop)
                                        } else {
                                            // 普通弹窗，直接显示
                                            requestShowDialog(tab, scope, pop)
                                        }
                                    }
                                }
                            }
                        }

                        is ZResponse.ErrorBase -> {
                            // 出错，忽略内容
                            Logger4.tag(commonTag.tag).e(response.exception, "get pops failed")
                        }

                        else -> {}
                    }
                }.launchIn(scope)
        }
    }

    /**
     * 判断 [tab] 是否允许显示活动弹窗。
     */
    private fun checkFilterActivityPop(tab: HomePageTab): Boolean {
        // 已有同 tab 的弹窗记录时不再显示弹窗
        val hasShownOnSameTab =
            HomeDialogHelper.shownHistory.any { it.second == tab }

        // Showing needs both conditions: no shownHistory entry whose second element equals this
        // tab, and no UPDATE dialog in the queue.
        return !hasShownOnSameTab
                // APP 没有更新弹窗在展示
                && !HomeDialogHelper.getQueuedDialogTypes().any { it == DialogType.UPDATE }
    }

    /**
     * 请求展示活动弹窗：有更新弹窗时跳过，否则按弹窗类型和 [tab] 选择对应的弹窗展示。
     */
    private fun requestShowDialog(
        tab: HomePageTab,
        scope: CoroutineScope,
        pop: ActivityPop,
    ) = scope.launch(Dispatchers.Main.immediate) {

        // Check current showing status.
        if (pop.popType == 6) {
            // Renewal and referral pops bypass checkFilterActivityPop, so the per-tab shown
            // history never blocks them. Only a queued UPDATE dialog does.
            if (!HomeDialogHelper.getQueuedDialogTypes().any { it == DialogType.UPDATE }) {
                val dialogType = DialogType.SaleRenewalPop
                HomeDialogHelper.showDialog(
                    dialogType,
                    "arg_sale_renewal_pop" to pop.writeJson()
                )
            } else {
                Logger4.tag(commonTag.tag).i("skip renewal pop: $pop")
            }
            return@launch
        }

        if (pop.popType == 10) {
            if (!HomeDialogHelper.getQueuedDialogTypes().any { it == DialogType.UPDATE }) {
                val dialogType = DialogType.ReferralActivityPop
                HomeDialogHelper.showDialog(
                    dialogType,
                    "arg_referral_activity_pop" to pop.writeJson()
                )
            } else {
                Logger4.tag(commonTag.tag).i("skip referral activity pop: $pop")
            }
            return@launch
        }

        // Every other pop type also needs the per-tab history check to pass.
        if (!checkFilterActivityPop(tab)) {
            Logger4.tag(commonTag.tag).i("skip pop: $pop for tab: $tab")
            return@launch
        }

        // 按 tab 选择弹窗类型
        val dialogType = when (tab) {
            // LESSON, and any tab other than MISSION or READING, falls through to SaleActivityPop.
            HomePageTab.MISSION -> DialogType.MissionActivityPop
            HomePageTab.READING -> DialogType.ExpandActivityPop
            else -> DialogType.SaleActivityPop
        }
        HomeDialogHelper.showDialog(
            dialogType,
            "arg_activity_pop" to pop.writeJson()
        )
    }

    /**
     * 检测 Lottie 资源的本地缓存：已缓存则直接显示弹窗；
     * 否则在有图片时先以图片显示弹窗，并在后台下载 Lottie 资源。
     */
    private fun downloadResourceToCache(
        tab: HomePageTab,
        scope: CoroutineScope,
        pop: ActivityPop
    ): Job {
        // requestShowDialog launches its own coroutine, so this coroutine only decides which path
        // to take and does not wait for the dialog.
        return scope.launch(Dispatchers.Main.immediate) {
            /* 检测 Lottie 文件是否存在 */
            val lottiePath = pop.ipLottieUrl ?: ""
            // If ipLottieUrl is null or empty, this coroutine does nothing, and no dialog is
            // requested for the pop.
            if (lottiePath.isNotEmpty()) {
                val lottieUrl = pop.ipLottieUrl ?: ""
                // If resolveLocalPath returns an empty string, File("") is neither a directory nor
                // a file. That gives null, which is treated as not cached.
                val path = resolveLocalPath(lottieUrl)
                val file = File(path).run {
                    when {
                        isDirectory -> {
                            // A cached directory is searched recursively, and the first file named
                            // data.json counts as the Lottie resource.
                            walk().firstOrNull { it.isFile && it.name == "data.json" }
                        }

                        isFile -> {
                            this
                        }

                        else -> {
                            null
                        }
                    }
                }
                if (file == null || !file.exists()) {
                    /* 本地没有的时候，先展示一次弹窗，走ImageView 兜底方案 */
                    if (!pop.ipImageUrl.isNullOrEmpty()) {
                        // The copy clears ipLottieUrl so the dialog falls back to the image.
                        // Without an ipImageUrl, nothing is shown on this pass. The download below
                        // does not request a dialog, so a later getPops run picks up the cached
                        // file through this same check.
                        val cloneResponse = pop.copy(ipLottieUrl = "")
                        requestShowDialog(
                            tab = tab,
                            scope = scope,
                            pop = cloneResponse
                        )
                    }
                    /* 本地没有的时候，下载资源 */
                    scope.launch(Dispatchers.IO) {
                        try {
                            // The returned File is discarded. Only an exception is logged here,
                            // and a null result stays silent at this level.
                            downloadLottieZipFile(lottieUrl)
                        } catch (e: Exception) {
                            Logger4.tag(commonTag.tag).e(e, "Lottie 资源后台下载失败")
                        }
                    }

                } else {
                    requestShowDialog(
                        tab = tab,
                        scope = scope,
                        pop = pop
                    )
                }
            }
        }
    }

    /**
     * 为指定 URL 获取本地存储路径。
     *
     * @param url Lottie zip 文件的 URL。
     * @return 本地路径，如果未计算出路径则返回空字符串。
     */
    private fun resolveLocalPath(url: String): String {
        val localFile =
            getZipDirForZipInFlatResource(url, resourceCacheStorage().cacheDir)

        // An empty string means no local path could be computed. Callers treat that as not cached.
        return localFile?.absolutePath ?: ""
    }

    /**
     * 下载 Lottie 资源。
     *
     * @return 下载成功后本地的 data.json 文件，失败或未找到时返回 null。
     */
    private suspend fun downloadLottieZipFile(
        url: String
    ): File? {
        val localPath = resolveLocalPath(url)
        // Every URL passed to the download maps to the same precomputed local path. With one URL
        // in the list, this is the Lottie zip's cache location.
        val downloadSave: ((String) -> String) = { localPath }
        // 使用 zebraDownloadMulti 执行下载
        val multiDownloadResult = ZDownloadWrapper.zebraDownloadMulti(
            CoroutineHelper.createIoScope(SupervisorJob()),
            listOf(url),
            downloadSave,
        ).await()

        // Only a PendingResult counts as success here. Any other result logs its error message,
        // which may be null, and returns null.
        if (multiDownloadResult !is DownloadResult3.PendingResult) {
            val message = multiDownloadResult.error?.message
            Logger4.tag(commonTag.tag).d("zebraDownloadMulti 下载失败: $message")
            return null
        }

        // This recomputes the same path as localPath, from the same URL and cache directory.
        val dataPath = resolveLocalPath(url)

        val dataFile = File(dataPath)
        // As in downloadResourceToCache, a directory is searched recursively for the first
        // data.json, and a plain file is returned as is.
        if (dataFile.isDirectory) {
            val foundFile = dataFile.walk().firstOrNull { it.isFile && it.name == "data.json" }
            if (foundFile != null) {
                return foundFile
            } else {
                Logger4.tag(commonTag.tag).d("data.json not found in extracted directory: $dataFile")
                return null
            }
        }
        if (dataFile.isFile) {
            return dataFile
        }

        Logger4.tag(commonTag.tag).d("Downloaded file not found: $dataFile")
        return null
    }

    /**
     * 通过 Glide 缓存图片，全部处理完成后回调 [onComplete]。
     *
     * @param urls 所有需要缓存的图片 URL 列表
     * @param logMessage 日志消息
     * @param onComplete 缓存完成时的回调
     */
    private fun cacheImageUrls(
        urls: List<String>,
        logMessage: String,
        onComplete: () -> Unit
    ) {
        // urls is copied first, so the size used to seed completedCount matches the list that the
        // loop iterates.
        val list = urls.toList()
        if (list.isEmpty()) {
            Logger4.tag(commonTag.tag).i("skip $logMessage for empty urls")
            return
        }
        val context = AppUtils2.getAppContext()
        val hasFailed = AtomicBoolean(false)
        // The counter starts at the number of URLs. It is shared, together with hasFailed and
        // onComplete, by every listener created in this call, so their progress is tracked as one
        // group.
        val completedCount = AtomicInteger(list.size)

        // submit() starts each Glide load without waiting for it. This method returns at once, and
        // onComplete is left to the listeners.
        list.forEach { url ->
            Glide.with(context)
                .asFile()
                .load(url)
                .listener(
                    ActivityPopLoadListener(
                        hasFailed,
                        this,
                        logMessage,
                        url,
                        completedCount,
                        onComplete
                    )
                )
                .submit()
        }
    }

    override fun collectTabs(
        lifecycleOwner: LifecycleOwner,
        currentTab: StateFlow<HomePageTab>,
        coroutineScope: CoroutineScope,
    ) {
        // On other devices, tab switches trigger fetches. drop(1) skips the value the flow already
        // holds, because onResume fetches for that tab.
        if (!ProductConfigManager.isSpecialDevice()) {
            // 额外的，手动切换 tab 时触发单个请求。
            currentTab
                .drop(1)
                .onEach { tab -> getPops(tab, coroutineScope) }
                .launchIn(coroutineScope)
        }

        // 首次，或者从后台回来时，调用活动弹窗接口刷新数据。
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Special devices fetch only once, when the lifecycle is created, and do not fetch
                // on tab switches.
                if (ProductConfigManager.isSpecialDevice()) {
                    getPops(currentTab.value, coroutineScope)
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Other devices fetch on every resume, which includes the first start and each
                // return from the background.
                if (!ProductConfigManager.isSpecialDevice()) {
                    getPops(currentTab.value, coroutineScope)
                }
            }
        })
    }
}
