/*
 * Collects download settings through mutable properties and two chained setters, then build()
 * copies the current values into a ResourceLoadOptions. Any field left unset keeps its default:
 * empty lists, a no-op success callback, null handlers, resumable true, and zero timeout and
 * retries.
 */
package com.vallenix.android.zebra.downloadcomponent.downloader

import unnamed.DownloadExtra
import unnamed.DownloadResult
import unnamed.ResourceLoadOptions

class ZBEasyRequestBuilder {
    private var resourceUrls: List<String> = ArrayList()
    var fileNames: List<String> = ArrayList()
    private var uiOnSuccessCallback: () -> Unit = {}
    var onProgress: ((Float) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onBytesLoaded: ((Long) -> Unit)? = null
    var onRetryCount: ((Int) -> Unit)? = null
    var resumable = true
    var timeoutMillis = 0L
    var headers: ((Array<out Pair<String, String>>) -> Unit)? = null
    var onResult: ((DownloadResult) -> Unit)? = null
    var maxRetries = 0
    var cache: DownloadExtra? = null

    fun build(): ResourceLoadOptions {
        // Arguments are positional, so their order must match the ResourceLoadOptions constructor.
        // The sixth argument is a fixed false that no builder member can change.
        return ResourceLoadOptions(
            resourceUrls,
            fileNames,
            uiOnSuccessCallback,
            onProgress,
            onError,
            false,
            onBytesLoaded,
            onRetryCount,
            resumable,
            timeoutMillis,
            headers,
            onResult,
            maxRetries,
            cache
        )
    }

    fun setResourceUrls(flatResourceUrls: List<String>): ZBEasyRequestBuilder {
        this.resourceUrls = flatResourceUrls
        return this
    }

    fun setUiOnSuccessCallback(callback: () -> Unit): ZBEasyRequestBuilder {
        this.uiOnSuccessCallback = callback
        return this
    }
}
