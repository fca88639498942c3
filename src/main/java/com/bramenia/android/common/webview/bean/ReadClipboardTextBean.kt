/*
 * Carries clipboard text over the JS bridge; the text is empty by default.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * [text]剪切板内容
 */
data class ReadClipboardTextBean(val text: String = "") : JsBridgeBean() {
    /**
     * These error codes share the 3300 block, with 3300 covering any other failure.
     */
    companion object ErrorCode {
        const val ERROR_PERMISSION_DENY = 3301 //权限不足
        const val ERROR_READ_FAIl = 3302 //获取剪切内容失败
        const val ERROR_OTHER = 3300
    }
}
