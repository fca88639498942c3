/*
 * Watches pre-order tab updates, gathers the video URL of every pre-order sale, and downloads them
 * into a "resources" folder under the resource directory unless every one already exists locally.
 * The tab callback launches into the caller's scope and suspends until the downloader reports
 * success or error, so the launched job ends only when the download does. An inner stop action
 * cancels either this class's own IO scope or a running download.
 */
package com.zebra.pedia.home.preorder.usecase

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.CoroutineHelper
import unnamed.FileUriUtil
import unnamed.PreOrderTabListener
import unnamed.TagProvider
import unnamed.Logger
import unnamed.resumeSafely

class PreOrderVideoDownloaderUseCase(): PreOrderTabListener ,FlowEmitter{
    private val commonTag = CommonTag()
    /**
     * The folder lambda creates the directory before returning it, so the downloader always gets a
     * path that exists.
     */
    private val downloaderWrapper = PreDownloadServiceApi.getZBDownloaderWrapper{
        val destinationFolder =
            File(ResourceFileHelper.getResourceDir(), "resources")
        FileUriUtil.ensureDirExists(destinationFolder.absolutePath)
        destinationFolder
    }

    private val scope = CoroutineHelper.createIoScope(SupervisorJob())

    override fun onPreOrderTabChanged(coroutineScope: CoroutineScope, homePreOrderTabVO: HomePreOrderTabVO?) {
        coroutineScope.launch {
            // A null tab, null containers or null sale lists all give an empty list, and sales
            // without a videoUrl are dropped; for example, containers with URLs [a, null] and [b]
            // give [a, b].
            val urls = homePreOrderTabVO?.containers?.flatMap {
                it.userPackPreOrderSales?.mapNotNull { userPackPreOrderSale ->
                    userPackPreOrderSale.videoUrl
                }.orEmpty()
            }.orEmpty()

            if (urls.isNotEmpty()) {

                // The skip happens only when every URL exists; if even one is missing, the whole
                // list, including URLs already present, is submitted again.
                if (urls.all { isResourceExists(it) }) {
                    getLogger().i("urls: exists, skip download")
                } else {
                    getLogger().i("start download urls")
                    // Both callbacks resume with Unit, so a failed download is only logged and the
                    // coroutine goes on normally.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ZBEasyRequestBuilder().apply {
                            setResourceUrls(urls)
                            setUiOnSuccessCallback {
                                getLogger().i("urls download success")
                                continuation.resumeSafely(Unit)
                            }
                            onError = { error ->
                                getLogger().f(error, "urls download failed")
                                continuation.resumeSafely(Unit)
                            }
                        }.build()
                        // Submit the download request
                        downloaderWrapper.submit(request)
                    }
                }
            } else {
                getLogger().i("urls is empty, skip download")
            }
        }
    }

    // Cancels the own scope when the download service is on, otherwise stops a running download.
    private inner class StopDownloadAction : () -> Unit {
        override fun invoke() {
            // With the flag on, only the scope is cancelled and the wrapper is not touched.
            if (DownloaderServiceApi.getZDownloadOn()) {
                scope.cancel()
            } else if (downloaderWrapper.isRunning) {
                downloaderWrapper.cancel()
                getLogger().i("stop download")
            }
        }
    }

    private fun getLogger() = Logger.getLogger(commonTag)

    class CommonTag : TagProvider {
        override fun getTag(): String = "PreOrderVideoDownloaderUseCase"
    }

}
