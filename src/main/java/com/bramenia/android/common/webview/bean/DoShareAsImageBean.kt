/*
 * Request bean for sharing as an image, holding an image URL or path, text and an optional
 * SharePlatform, with error codes 2600 and 2601.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class DoShareAsImageBean(
    val imageUrl: String = "",
    val imagePath: String = "",
    val text: String = "",
    val type: SharePlatform? = null
) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2600
        const val ERROR_SHARE_CANCEL = 2601
    }
}
