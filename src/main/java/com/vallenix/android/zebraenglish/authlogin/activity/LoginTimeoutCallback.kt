/*
 * Handles an auth-login timeout: it shows a network-error toast, leaves the auth page, opens the
 * normal login screen only when fallback is enabled, and logs a failed attempt with fixed result
 * code and stage values.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Context
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import unnamed.SpeedFormatter

class LoginTimeoutCallback(private val fallbackToNormalLogin: Boolean,
    private val context: Context,
    private val bottomUp: Boolean,
    private val channelId: Int
) : () -> Unit {

    override fun invoke() {
        AuthLoginHelper.logInfo("tryInvokeAuthLoginPage timeout")
        showToast("网络异常，请使用其他登录方式")
        // The auth page is left before any fallback login is started.
        AuthLoginHelper.quitAuthPage()
        if (fallbackToNormalLogin) {
            AuthLoginHelper.startLogin(context, bottomUp, channelId)
        }
        SlsClog.logToConan(
            "account/loginAuth",
            "success" to SpeedFormatter.boolToFlag(false),
            "resultCode" to "200023",
            "stage" to "1")
    }
}
