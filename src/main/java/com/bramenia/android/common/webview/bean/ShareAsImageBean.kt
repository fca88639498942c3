/*
 * Carries the parameters of a share-as-image bridge request; every field has a default, so omitted
 * fields stay empty, null or false.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class ShareAsImageBean(
    val imageUrl: String = "",
    val imagePath: String = "",
    val text: String = "",
    val platform: List<SharePlatform>? = null,
    val needPreviewImage: Boolean = false,
    val platformClickTrigger: String = ""
) : JsBridgeBean() {

  /**
   * These error codes use the 700 range.
   */
  companion object ErrorCode {
    // 其他错误
    const val ERROR_OTHER = 700
    // 分享操作取消
    const val ERROR_SHARE_CANCEL = 701
    // 图片下载失败
    const val ERROR_DOWNLOAD_IMAGE_FAIL = 702
  }
}
