/*
 * Request bean with no fields for a network info call, defining error code 3000.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class GetNetworkInfoBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 3000
    }
}
