/*
 * Bridge payment request with an optional payment type and a raw Gson JSON payload, both null when
 * absent; failure codes use the 1300 block.
 */
package com.bramenia.android.common.webview.bean

import com.google.gson.JsonObject
import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 支付
 */
data class PayBean(
        val type: PaymentType? = null,
        val payment: JsonObject? = null
) : JsBridgeBean() {

    companion object ErrorCode {

        // 支付失败
        const val ERROR_FAIL = 1301

        // 用户取消支付
        const val ERROR_CANCEL = 1302

        // 微信没有安装
        const val ERROR_WEIXIN_NOT_INSTALL = 1303

        // 微信版本过低
        const val ERROR_WEIXIN_OUTDATED = 1304

        // 其他错误
        const val ERROR_OTHER = 1300
    }
}
