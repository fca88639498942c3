/*
 * Serves the routed pre-download service by handing out pre-download helpers and by turning an
 * episode into a download request. Most getters create a new object on each call, while the
 * manager, init and A/B-test accessors return shared instances. downloadResources reads the
 * episode's URLs, filters them, builds a ZBEasyRequestBuilder and hands the result to the caller's
 * executor. The third-party manager passed to initThirdPartPreDownloadManager is stored on
 * ZbPreDownloadManager, where every caller sees it.
 */
package com.zebra.service.predownload

import android.content.Context
import android.webkit.URLUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadLifecycleCallbacks
import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderFactoryWrapper
import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import com.vallenix.android.zebraenglish.predownloader.predownload.ZbPreDownloadManager
import com.zebra.biz.base.subject.BaseSubjectServiceApi

import java.io.File

import unnamed.BaseActivityLifecycle
import unnamed.Countable
import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.EasyRequestExecutor
import unnamed.ExpiryTimeListener
import unnamed.PreDownloadManager
import unnamed.PreDownloaderInit
import unnamed.PreDownloaderInitImpl
import unnamed.TimeZoneState
import unnamed.TimestampStore
import unnamed.TutorPreDownloadManager
import unnamed.ZbPreEpisode

@Route(path = "/predownload/PreDownloadService")
class PreDownloadServiceImpl : PreDownloadService {
    /**
     * Held only in this service instance; it starts true and init does not reset it.
     */
    private var allowCapsuleToyContainerPreload: Boolean = true

    override fun getAllowCapsuleToyContainerPreload(): Boolean = allowCapsuleToyContainerPreload

    override fun setAllowCapsuleToyContainerPreload(value: Boolean) {
        allowCapsuleToyContainerPreload = value
    }

    /**
     * Returns the shared instance, so every caller works on the same episode state.
     */
    override fun getZbPreEpisode(): ZbPreEpisode = PreDownloadManager.instance

    override fun initThirdPartPreDownloadManager(thirdPartPreDownloadManager: TutorPreDownloadManager) {
        // Overwrites the process-wide field, so the most recent call wins for all users of
        // ZbPreDownloadManager.
        ZbPreDownloadManager.thirdPartPreDownloadManager = thirdPartPreDownloadManager
    }

    override fun isPreDownloading(): Boolean {
        return ZbPreDownloadManager.isDownloading
    }

    /**
     * Creates a new wrapper on each call; two callers never share one.
     */
    override fun getEasyDownloaderWrapper(): EasyRequestExecutor = ZBEasyDownloaderWrapper()

    override fun getEasyDownloaderNotUnzipWrapper(): EasyRequestExecutor = ZBEasyDownloaderFactoryWrapper(null, 1)

    override fun getZBDownloaderWrapper(resolver: () -> File): EasyRequestExecutor {
        return ZBEasyDownloaderWrapper(resolver)
    }

    /**
     * Creates a new store on each call, so timestamps are not shared between callers.
     */
    override fun getDownloadStatisticHelper(): ExpiryTimeListener = TimestampStore()

    override fun getPreDownloaderInit(): PreDownloaderInit = PreDownloaderInitImpl

    override fun getPreDownloaderLifecycle(): BaseActivityLifecycle = PreDownloadLifecycleCallbacks()

    override fun init(context: Context?) {
    }

    override fun downloadResources(
        executor: EasyRequestExecutor?,
        episode: Episode?,
        uiOnSuccessCallback: () -> Unit,
        onProgress: ((Float) -> Unit)?,
        onError: ((Throwable?) -> Unit)?,
        onBytesLoaded: ((Long) -> Unit)?,
        onRetryCount: ((Int) -> Unit)?,
        headers: ((Array<out Pair<String, String>>) -> Unit)?,
        onResult: ((DownloadResult) -> Unit)?,
        maxRetries: Int,
        cache: DownloadExtra?,
    ) {
        // With a null executor the whole call does nothing, and no callback, not even onError, is
        // invoked.
        if (executor != null) {
            val urls = episode?.resourceUrls ?: mutableListOf()
            // Entries that fail URLUtil.isValidUrl are dropped, so an episode with no URLs or only
            // malformed ones submits an empty list.
            val resourcePaths = urls.filter { URLUtil.isValidUrl(it) }
            // The names come from the episode util and are filtered on their own, so their count
            // need not match resourcePaths.
            val resourceNames =
                BaseSubjectServiceApi.getEpisodeUtil().getDownloadUrls(episode)
                    .filter { URLUtil.isValidUrl(it) }
            // A null episode gives 0 here and empty URL lists above, yet a request is still
            // submitted.
            val size = episode?.totalSize ?: 0L
            executor.submit(
                ZBEasyRequestBuilder().run {
                    setResourceUrls(resourcePaths)
                    fileNames = resourceNames
                    setUiOnSuccessCallback(uiOnSuccessCallback)
                    this.onProgress = onProgress
                    this.onError = onError
                    this.onBytesLoaded = onBytesLoaded
                    this.onRetryCount = onRetryCount
                    this.headers = headers
                    timeoutMillis = size
                    this.onResult = onResult
                    this.maxRetries = maxRetries
                    this.cache = cache
                    // build() is the last expression of run, so its result is what submit
                    // receives.
                    build()
                }
            )
        }
    }

    override fun getPreDownloaderABTestLogic(): Countable = TimeZoneState.INSTANCE

    /**
     * Builds a throwaway wrapper on each call and returns its onBeforeStartCallback. If the cast
     * fails or the callback is null, it falls back to an empty lambda, so callers never receive
     * null.
     */
    override fun getOnBeforeStartCallback(): () -> Unit =
        (getEasyDownloaderWrapper() as? ZBEasyDownloaderWrapper)?.onBeforeStartCallback
            ?: {
            }
}
