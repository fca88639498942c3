/*
 * Downloads a card list's background image into the resource cache and publishes the list's
 * background settings to observers once. downloadBackgroundImage returns a cached file when one
 * exists; otherwise it downloads through the easy downloader wrapper or through ZDownload, chosen
 * by a service switch, and then reads the file back from the cache. updateCardListBgInfo emits one
 * CardListBgState on a shared flow per instance, guarded by bgUpdateLaunched.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm

import unnamed.TagProvider
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CardListBackgroundDelegate
import unnamed.CardListBgState
import unnamed.resumeValue

class CardListBackgroundUseCase : CardListBackgroundDelegate, BizTagProvider {
    /**
     * Set before the emission is launched, so later calls return early even if the first emission
     * has not run yet; nothing resets it.
     */
    private var bgUpdateLaunched = false
    /**
     * With no replay, a collector that subscribes after the single emission never receives it.
     */
    private val mutableBgInfoFlow = MutableSharedFlow<CardListBgState>()
    private val bgInfoSharedFlow = mutableBgInfoFlow.asSharedFlow()
    override val bgInfoFlow: SharedFlow<CardListBgState>
        get() = bgInfoSharedFlow
    private val zbEasyDownloaderWrapper =
        PreDownloadServiceApi.getZBDownloaderWrapper { File(resourceCacheStorage().cacheDir) }

    override suspend fun downloadBackgroundImage(url: String?): File? {
        if (url.isNullOrEmpty()) {
            logTree.log("downloadBackgroundImage url null")
            return null
        }
        val cachedFile = resourceCacheStorage().getFile(url)
        if (cachedFile != null && cachedFile.exists()) {
            logTree.log("downloadBackgroundImage file exist")
            return cachedFile
        }
        // Without ZDownload, wait for the easy downloader's callback
        return if (!DownloaderServiceApi.getZDownloadOn()) {
            suspendCancellableCoroutine { continuation ->
                if (zbEasyDownloaderWrapper.isRunning()) {
                    logTree.log("zbEasyDownloaderWrapper.downloading")
                    val file = resourceCacheStorage().getFile(url)
                    continuation.resumeValue(file)
                } else {
                    logTree.log("downloadCardResourceUrls")
                    val requestBuilder = ZBEasyRequestBuilder()
                    requestBuilder.setResourceUrls(listOf(url))
                    // The continuation resumes only from this callback, and the result comes from
                    // a fresh cache lookup rather than from the callback's argument.
                    requestBuilder.onResult = {
                        logTree.log("onEnd $it")
                        val file = resourceCacheStorage().getFile(url)
                        continuation.resumeValue(file)
                    }
                    val request = requestBuilder.build()
                    zbEasyDownloaderWrapper.submit(request)
                }
            }
        } else {
            GlobalScope.let { scope ->
                val file = resourceCacheStorage().getFile(url) ?: return null
                val downloadTask = ZDownloadWrapper.zebraDownload(
                    scope,
                    url,
                    file
                )
                // Suspends until the ZDownload task finishes, after which the cache is queried
                // again for the result.
                downloadTask.await()
            }
            val file = resourceCacheStorage().getFile(url)
            file
        }
    }


    override fun updateCardListBgInfo(cardList: EncyclopediaCardList, coroutineScope: CoroutineScope) {
        // Only the first call carrying at least one background field launches the emission; calls
        // where all three are empty neither emit nor set the flag.
        if (bgUpdateLaunched) return
        if (
            cardList.backgroundImageUrl.isNullOrEmpty()
            && cardList.bgStartColor.isNullOrEmpty()
            && cardList.bgEndColor.isNullOrEmpty()
        ) return
        bgUpdateLaunched = true
        coroutineScope.launch {
            val bgState = CardListBgState(
                cardList.backgroundImageUrl,
                cardList.bgStartColor,
                cardList.bgEndColor
            )
            mutableBgInfoFlow.emit(bgState)
        }
    }

    /**
     * The getter builds a new TagProvider object on each access.
     */
    override val bizTag: TagProvider get() = object : TagProvider {
        override fun getTag(): String = "CardListBackgroundUseCase"
    }

}
