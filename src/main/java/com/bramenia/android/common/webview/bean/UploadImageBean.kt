/*
 * Carries an image-upload bridge request: the local file path and whether progress tips show,
 * which defaults to true.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class UploadImageBean(
    val localPath: String = "",
    val isShowProgressTips: Boolean = true
) : JsBridgeBean() {
    companion object ErrorCode {
        // 其他错误
        const val ERROR_OTHER = 1700
        // 上传图片错误
        const val ERROR_UPLOAD_FAIL = 1701
    }
}
