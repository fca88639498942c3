package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 设置状态栏style
 *[isWhite] true: 白色; false: 黑色
 */
data class SetStatusBarTextColorBean(val isWhite: Boolean = false) : JsBridgeBean() {
    /**
     * Status bar errors use the 3200 range, with only the catch-all defined.
     */
    companion object ErrorCode {
        const val ERROR_OTHER = 3200 // 其他原因
    }
}
