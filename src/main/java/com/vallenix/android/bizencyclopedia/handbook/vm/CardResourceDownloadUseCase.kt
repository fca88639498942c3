/*
 * Pre-downloads the resource files of a loaded card set into the resource cache, choosing between
 * two downloaders by a service switch. onCardsLoaded only stores the set id, card type and card
 * list, so attach must run after it to see any URLs. attach builds the URL list, waits three
 * seconds the first time a given user, set and type is seen, then submits either a ZDownload
 * multi-task or an easy request and logs start and stop events with counts and duration. reset
 * raises the stopped flag and stops whichever downloader the switch currently selects.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm

import unnamed.TagProvider
import android.os.SystemClock
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.DownloadExtra
import unnamed.EasyRequestExecutor
import unnamed.EncyclopediaCardPresenter
import unnamed.JsonDecoder
import unnamed.KvStorage
import unnamed.DownloadResult3

class CardResourceDownloadUseCase : EncyclopediaCardPresenter, BizTagProvider {

    /**
     * Cleared by attach and set by reset; the launched coroutine reads it only once, after the
     * optional first-load delay, so a reset during that wait prevents the submit.
     */
    private var stopped = false
    private var cardSetId: Long? = null
    private var cardType: Int? = null
    /**
     * Null until onCardsLoaded runs; a null list leaves attach with only a null config entry,
     * which is filtered out, so it returns early.
     */
    private var cardList: EncyclopediaCardList? = null
    private val zbEasyDownloaderWrapper: EasyRequestExecutor

    /**
     * This one instance is given to every easy request this object builds, as the request's cache.
     */
    private val cancelToken = DownloadExtra()

    /**
     * Kept so reset can stop it; each attach on the ZDownload path replaces it with the new task.
     */
    private var downloadTask: MultiDownloadTask? = null

    init {
        // The wrapper is built once per instance, with the resource cache directory as its root.
        zbEasyDownloaderWrapper = PreDownloadServiceApi.getZBDownloaderWrapper {
            File(resourceCacheStorage().cacheDir)
        }
    }

    // 停止卡片资源下载
    override fun reset() {
        // Set before stopping so that a coroutine still waiting in its delay returns instead of
        // starting a download.
        stopped = true
        if (DownloaderServiceApi.getZDownloadOn()) {
            logTree.d("stopDownloadCardResourceUrls")
            downloadTask?.stop()
        } else {
            // On the easy-request path the wrapper is reset only while it reports a running task.
            if (zbEasyDownloaderWrapper.isRunning) {
                logTree.d("stopDownloadCardResourceUrls")
                zbEasyDownloaderWrapper.reset()
            }
        }
    }

    override fun attach(scope: CoroutineScope) {
        stopped = false
        // The Unity config URL is put first, then nulls and duplicates are dropped; for example
        // config c and URLs [a, b, a] give [c, a, b].
        val resourceUrl = cardList?.cardResourceUrls ?: emptyList()
        val mutableList: MutableList<String?> = resourceUrl.toMutableList()
        mutableList.add(0, cardList?.encyclopediaCardUnityConfig)
        val extraResourceUrls = mutableList.filterNotNull().distinct()
        // 如果空， 不处理
        if (extraResourceUrls.isEmpty()) {
            return
        }
        scope.launch {
            // One flag per user, set and type; a set id or type that was never loaded counts as 0
            // in the key.
            val key = "encyclopedia_card_list_loaded_userId_${AccountServiceApi.getUserLogic().getUserId()}_cardSetId_${cardSetId ?: 0L}_cardType_${cardType ?: 0}"
            val loaded = KvStorage.getStore("encyclopedia_card", null).getBoolean(
                key,
                false
            )
            // The flag is written before the delay, so a later attach for the same key starts at
            // once, even if this first attempt was stopped during its wait.
            if (loaded.not()) {
                KvStorage.getStore("encyclopedia_card", null).putBoolean(
                    "encyclopedia_card_list_loaded_userId_${AccountServiceApi.getUserLogic().getUserId()}_cardSetId_${cardSetId ?: 0L}_cardType_${cardType ?: 0}",
                    true
                )
                // 首次加载时延时3秒
                kotlinx.coroutines.delay(3000)
            }
            if (stopped) {
                return@launch
            }
            if (DownloaderServiceApi.getZDownloadOn()) {
                val startTime = SystemClock.elapsedRealtime()
                logTree.d("downloadCardResourceUrls")
                // Each URL is saved to the path that getFilePath derives from the cache directory
                // and that URL.
                downloadTask = ZDownloadWrapper.zebraDownloadMulti(scope, extraResourceUrls) { url: String ->
                    getFilePath(resourceCacheStorage().cacheDir, url)
                }.also {
                    PediaCardClogHelper.clog().i("Catalog/Predownload/Start")
                    // The state is collected in the launching coroutine. A PendingResult is logged
                    // as full success with all its tasks finished and 0 unfinished, an ErrorResult
                    // with its finished and unfinished split and the error message, and other
                    // states are ignored.
                    it.state.asStateFlow().onEach { downloadResult ->
                        when (downloadResult) {
                            is DownloadResult3.PendingResult -> {
                                val finishUrls = downloadResult.tasks.map { it.request.url }
                                PediaCardClogHelper.clog(
                                    "finishedUrls" to finishUrls,
                                    "finishedCount" to finishUrls.size, // 完成的资源数
                                    "unfinishedCount" to 0, // 失败资源数
                                    "duration" to SystemClock.elapsedRealtime() - startTime, // 成功，则耗时为总耗时
                                ).i("Catalog/Predownload/Stop")
                            }

                            is DownloadResult3.ErrorResult -> {
                                val finishedPairs = downloadResult.finished
                                val unfinishedPairs = downloadResult.unfinished
                                val finishUrls =
                                    finishedPairs.map { it.request.url }
                                PediaCardClogHelper.clog(
                                    "finishedUrls" to finishUrls,
                                    "finishedCount" to finishUrls.size, // 完成的资源数
                                    "unfinishedCount" to unfinishedPairs.size, // 失败资源数
                                    "error" to (downloadResult.error?.message ?: ""), // 错误信息
                                    "duration" to SystemClock.elapsedRealtime() - startTime,
                                ).i("Catalog/Predownload/Stop")
                            }

                            else -> {
                            }
                        }
                    }.launchIn(this@launch)
                }
            } else {
                // 如果 任务在执行中 则不处理
                if (zbEasyDownloaderWrapper.isRunning) {
                    // A request that is still running is left alone, so this attach submits
                    // nothing and its URL list is not used.
                    return@launch
                }

                val startTime = SystemClock.elapsedRealtime()
                logTree.d("downloadCardResourceUrls")
                val zbEasyRequest = ZBEasyRequestBuilder().apply {
                    setResourceUrls(extraResourceUrls)
                    cache = this@CardResourceDownloadUseCase.cancelToken
                    // Each retry count reported by the downloader is logged under the Start event.
                    onRetryCount = { retryCount ->
                        logTree.d("onGotNeedDownloadFileCallback: $retryCount")
                        PediaCardClogHelper.clog("count" to retryCount).i("Catalog/Predownload/Start")
                    }
                    onResult = { downloadResult ->
                        logTree.d("onEnd: $downloadResult")
                        val finishUrls = downloadResult.successList
                        val unfinishUrls = downloadResult.failedList
                        val retryMsgMap =
                            downloadResult.retryResults?.mapValues { (_, err) -> err.message }
                        PediaCardClogHelper.clog(
                            "finishedUrls" to finishUrls,
                            "finishedCount" to finishUrls.size, // 完成的资源数
                            "unfinishedCount" to unfinishUrls.size, // 失败资源数
                            "error" to JsonDecoder.toJson(retryMsgMap), // 错误信息
                            "duration" to SystemClock.elapsedRealtime() - startTime,
                        ).i("Catalog/Predownload/Stop")
                    }
                    // Retries for this request are capped at three.
                    maxRetries = 3
                }.build()

                zbEasyDownloaderWrapper.submit(zbEasyRequest)
            }
        }
    }

    /**
     * Only stores its arguments; no download starts until attach is called.
     */
    override fun onCardsLoaded(
        cardSetId: Long,
        cardType: Int,
        cardList: EncyclopediaCardList?
    ) {
        this.cardSetId = cardSetId
        this.cardType = cardType
        this.cardList = cardList
    }

    override val bizTag: TagProvider
        get() = BizTag2()

    class BizTag2 : TagProvider {
        override fun getTag(): String = "CardResourceDownloadUseCase"
    }
}
