/*
 * Request bean for a Base64-to-local-path call, carrying data and error code 2300.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class Base64ToLocalPathBean(val data: String = "") :
    JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2300
    }
}
