/*
 * Bridge login request whose five string options all default to empty, with failure codes kept in
 * the 800 block.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class LoginBean(
    val redirect: String = "",
    val keyfrom: String = "",
    val loginTitle: String = "",
    val loginBackText: String = "",
    val loginFrom: String = ""
) : JsBridgeBean() {
    companion object ErrorCode {
        //取消登录
        const val ERROR_LOGIN_CANCEL = 801

        //其他错误
        const val ERROR_OTHER = 800
    }
}
