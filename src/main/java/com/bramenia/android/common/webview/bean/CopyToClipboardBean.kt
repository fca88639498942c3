/*
 * Request bean that carries the text to copy, defaulting to empty, with error codes 2800 and 2801.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class CopyToClipboardBean(val text: String = "") :
    JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2800
        const val ERROR_TEXT_TYPE = 2801
    }
}
