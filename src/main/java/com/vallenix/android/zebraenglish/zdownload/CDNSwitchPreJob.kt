/*
 * Rewrites download requests to an alternate CDN address before they run, and asks for a CDN
 * refresh when a download fails. The constructor starts collecting failed-task events in the given
 * scope. For each failure whose URL has an alternate server, it calls AltUrlManager.refreshCdn.
 * resolveState then asks AltUrlManager.resolveUrl, and when the returned pair's first flag is true
 * it replaces request.url with the pair's second value.
 */
package com.vallenix.android.zebraenglish.zdownload

import com.vallenix.android.zebraenglish.download.AltUrlManager
import com.zebra.android.downloader.core.DownloadOptions
import com.zebra.android.downloader.state.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DownloadStateResolver
import unnamed.DownloadRequest
import unnamed.SharedConfigHolder

class CDNSwitchPreJob(coroutineScope: CoroutineScope) : DownloadStateResolver {

    init {
        // This collection lives as long as coroutineScope, so cancelling that scope stops the
        // failure listener.
        SharedConfigHolder.taskEvents.failedFlow.onEach {
            val requestUrl = it.request.url
            if (AltUrlManager.isAltUrlAvailable(requestUrl)) {
                SharedConfigHolder.logger.d(msg = "url $requestUrl, has alt server, start to change alt server.")
                AltUrlManager.refreshCdn(requestUrl)
            }
        }.launchIn(coroutineScope)
    }

    override suspend fun resolveState(request: DownloadRequest, options: DownloadOptions): DownloadState? {
        val originUrl = request.url
        val pair = AltUrlManager.resolveUrl(originUrl)
        //使用备用cdn
        if (pair.first) {
            SharedConfigHolder.logger.d(msg = "url $originUrl, has alt server, start to use alt server: ${pair.second}.")
            request.url = pair.second
        }
        // Always returns null, because this resolver only changes the request and never supplies a
        // DownloadState itself.
        return null
    }
}
