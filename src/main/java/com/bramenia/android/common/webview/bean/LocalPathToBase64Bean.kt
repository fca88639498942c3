/*
 * Bridge request carrying one local file path, which defaults to empty when the field is omitted.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 把本地文件的path转换成base64
 */
data class LocalPathToBase64Bean(
    val localPath: String = ""
) : JsBridgeBean() {

    companion object ErrorCode {
        //其他错误
        const val ERROR_OTHER = 2400
    }
}
