/*
 * Request bean for choosing images, with count defaulting to 1 and error code 1500.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class ChooseImageBean(val count: Int = 1) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 1500
    }
}
