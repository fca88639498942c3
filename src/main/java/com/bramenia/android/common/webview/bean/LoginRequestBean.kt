/*
 * Bridge login request carrying a country code, phone number and verification code, each
 * defaulting to empty.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class LoginRequestBean(
        val countryCode: String = "",
        val phone: String = "",
        val verifyCode: String = ""
) : JsBridgeBean() {

    /**
     * Codes sit in the 2900 block, but unlike most beans ERROR_OTHER is 2920 rather than the block
     * base, and some numbers in between are skipped.
     */
    companion object ErrorCode {

        //账号非法
        const val ERROR_ACCOUNT_FORMAT = 2900

        //验证码错误
        const val ERROR_VERIFYCODE = 2901

        //请求次数过多
        const val ERROR_REQUEST_MORE = 2903

        //用户不存在
        const val ERROR_USER_NOT_EXIST = 2904

        //验证码已过期
        const val ERROR_VERIFYCODE_EXPIRED = 2908

        //当前手机号，已经授权过
        const val ERROR_HAS_AUTHED = 2910

        //其他错误
        const val ERROR_OTHER = 2920
    }
}
