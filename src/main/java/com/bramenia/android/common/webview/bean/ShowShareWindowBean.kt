/*
 * Carries a share-window bridge request whose share info may arrive as a URL or as a Gson JSON
 * object, plus its error codes.
 */
package com.bramenia.android.common.webview.bean

import com.google.gson.JsonObject
import com.bramenia.android.common.webview.base.JsBridgeBean

data class ShowShareWindowBean(
    val shareInfoUrl: String = "",
    val shareInfoJson: JsonObject? = null,
    val platform: List<SharePlatform>? = null,
    val platformClickTrigger: String = ""
) : JsBridgeBean() {

  companion object ErrorCode {
    // 其他错误
    const val ERROR_OTHER = 500
    // 分享操作取消
    const val ERROR_SHARE_CANCEL = 501
  }
}
