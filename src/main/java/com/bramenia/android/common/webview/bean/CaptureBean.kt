package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * Request bean for a capture call with an upload flag, a rect array and error codes 600 to 603.
 */
data class CaptureBean(val upload: Boolean = false, val rect: FloatArray = floatArrayOf()) :
    JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 600
        // 无效的裁切区域
        const val ERROR_INVALID_RECT = 601
        // 生成图片失败
        const val ERROR_CAPTURE_FAIL = 602
        // 上传图片失败
        const val ERROR_UPLOAD_FAIL = 603
    }

    /**
     * A data class compares array properties by reference, so equality and hashing are overridden
     * to use rect's contents, making rect values 0,0,1,1 in two beans match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptureBean

        if (upload != other.upload) return false
        if (!rect.contentEquals(other.rect)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = upload.hashCode()
        // Uses contentHashCode so the hash agrees with contentEquals in equals.
        result = 31 * result + rect.contentHashCode()
        return result
    }
}
