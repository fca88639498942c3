/*
 * Fetches a card's video and cover image into local storage once the screen is resumed, and stops
 * that work when the screen is destroyed. init starts downloadVideo in the caller's scope and
 * watches for ON_DESTROY. downloadVideo skips the work when there are no urls or all are already
 * stored. Otherwise the getZDownloadOn flag picks either ZDownloadWrapper, run in this class's own
 * IO scope, or the legacy downloader created with the object. On destroy, the same flag, read
 * again at that moment, picks which of the two is cancelled.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.handbook.model.CardVideo
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.util.observeEvent
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CoroutineHelper
import unnamed.DownloadResult3
import unnamed.FileUtils2
import unnamed.ICatalogVideoDownloaderUseCase
import unnamed.TagProvider
import unnamed.Logger
import unnamed.resumeSafely
import java.io.File

class CatalogVideoDownloaderUseCase : ICatalogVideoDownloaderUseCase, FlowEmitter {
    private val commonTag = CommonTag()
    /**
     * The lambda names the "resources" folder under the resource directory and creates it if it is
     * absent.
     */
    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper {
        File(ResourceFileHelper.getResourceDir(), "resources").also {
            FileUtils2.mkdirs(it.absolutePath)
        }
    }
    /**
     * Cancelled on destroy only when the ZDownload path is on.
     */
    private val scope = CoroutineHelper.createIoScope(SupervisorJob())

    override fun init(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, cardVideo: CardVideo?) {
        with(lifecycleOwner) {
            // Waits for the resumed state, then starts the download in the caller's scope, not in
            // lifecycleScope.
            lifecycleScope.launchWhenResumed {
                coroutineScope.launch { downloadVideo(cardVideo) }
            }
            lifecycle.observeEvent(Lifecycle.Event.ON_DESTROY) {
                if (DownloaderServiceApi.getZDownloadOn()) {
                    scope.cancel()
                } else if (downloader.isRunning) {
                    downloader.cancel()
                    logger().i("stop download")
                }
            }
        }
    }

    private fun logger() = Logger.tag(commonTag.tag)

    private suspend fun downloadVideo(video: CardVideo?) {
        // A null video gives two nulls, so the list is empty and nothing is fetched; a video with
        // only a url yields one entry.
        val urls = arrayOf(video?.videoUrl, video?.videoCoverImgUrl).filterNotNull().takeIf { it.isNotEmpty() } ?: run {
            logger().i("urls is empty, skip download")
            return
        }
        // If any url is missing, every url is passed to the downloader again.
        urls.all { isResourceExists(it) }.takeIf { !it } ?: run {
            logger().i("urls: ${video?.videoUrl} and ${video?.videoCoverImgUrl} exists, skip download")
            return
        }
        logger().i("start download urls")
        if (DownloaderServiceApi.getZDownloadOn()) {
            ZDownloadWrapper.zebraDownloadMulti(scope, urls).await().also {
                // Only a PendingResult is logged as success.
                logger().i("urls download ${if (it is DownloadResult3.PendingResult) "success" else "failed"}")
            }
            return
        }
        // Legacy downloader: suspend until the request reports success or failure
        suspendCancellableCoroutine<Unit>{
            ZBEasyRequestBuilder().also { builder ->
                builder.setResourceUrls(urls)
                builder.setUiOnSuccessCallback {
                    logger().i("urls download success")
                    it.resumeSafely(Unit)
                }
                builder.onError = { throwable ->
                    logger().f(throwable, "urls download failed")
                    it.resumeSafely(Unit)
                }
            }.build().also(downloader::submit)
        }
    }

    /**
     * Supplies the tag that logger() writes under.
     */
    class CommonTag : TagProvider {
        override fun getTag(): String = "CatalogVideoDownloaderUseCase"
    }
}
