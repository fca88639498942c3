/*
 * Request bean with no fields for a camera call, defining error codes 1600 and 1601.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class CameraBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 1600
        const val ERROR_NO_CAMERA = 1601
    }
}
