/*
 * Carries an image to save to the album, given as a URL or a path; both are empty by default.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * [imageUrl]网络图片, [imagePath] 本地或远程图片Uri
 */
data class SaveImageToAlbumBean(
    val imageUrl: String = "",
    val imagePath: String = ""
) : JsBridgeBean() {
    /**
     * These codes share the 2700 block, with 2700 as the catch-all.
     */
    companion object ErrorCode {
        const val ERROR_NO_PERMISSION = 2701 // 无相册权限
        const val ERROR_DOWNLOAD_FAIL = 2702 // 下载失败
        const val ERROR_SAVE_FAIL = 2703 // 保存失败

        const val ERROR_OTHER = 2700 // 其他原因
    }
}
