/*
 * Holds image preview settings for the JS bridge: the URL list, the starting index and the
 * download and share flags.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * [urls]图片集, [active]当前显示图片下标, [needDownload]是否需要下载图片, [needShare]是否需要分享图片
 */
data class PreviewImageBean(
    val active: Int = 0,
    val needDownload: Boolean = false,
    val needShare: Boolean = false,
    val urls: Array<String> = arrayOf()
) : JsBridgeBean() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this bean.
        if (javaClass != other?.javaClass) return false

        other as PreviewImageBean

        if (active != other.active) return false
        if (needDownload != other.needDownload) return false
        if (needShare != other.needShare) return false
        // Arrays compare by reference by default, so urls is compared element by element.
        if (!urls.contentEquals(other.urls)) return false

        return true
    }

    /**
     * Uses contentHashCode for urls, so beans that are equal under equals also get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = active
        result = 31 * result + needDownload.hashCode()
        result = 31 * result + needShare.hashCode()
        result = 31 * result + urls.contentHashCode()
        return result
    }
}
