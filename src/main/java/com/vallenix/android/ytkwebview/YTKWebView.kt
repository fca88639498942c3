package com.vallenix.android.ytkwebview

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse

/**
 * Answers a web view's resource requests from its resource loader; null lets the network load it.
 */
class YTKWebView(val context: Context) {
    var resourceLoader: DefaultCacheResourceLoader? = null

    fun interceptRequest(url: String?): WebResourceResponse? {
        val stream = url?.let { resourceLoader?.open(it) } ?: return null
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        return WebResourceResponse(mimeType, "UTF-8", stream)
    }
}
