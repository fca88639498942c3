/*
 * Receives the result of the auth verification step. On success it logs a click event and passes
 * the token to AuthLoginHelper.doLogin, wiring LoginSuccessCallback and LoginFailureCallback with
 * the same channel, context and fallback settings and the verify result code. On failure it
 * disables auth login, shows a network-error toast, may open normal login, leaves the auth page
 * and logs a failed attempt.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Context
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import unnamed.Analytics
import unnamed.SpeedFormatter

class TryInvokeLoginCallback(private val channelId: Int, private val fallbackToNormalLogin: Boolean, private val context: Context, private val bottomUp: Boolean, private val koreaChannelId: String?, private val openFrom: String?) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, verifyResultCode: Int?, token: String?) {
        if (success) {
            // Channel 1 logs the guide-page click with the current failType; other channels log
            // the login-page click with the channel id as pagefrom.
            if (channelId == 1) {
                val phoneStatus = 1
                val pageFrom = 1
                val failType = AuthLoginHelper.failType
                Analytics.logClick("/click/LoginGuidePage/login", Pair("phonestatus", phoneStatus), Pair("pagefrom", pageFrom), Pair("failtype", failType))
            } else {
                Analytics.logClickWithId("/click/LoginPage/login", 17451, Pair("pagefrom", channelId))
            }
            AuthLoginHelper.doLogin(
                token = token,
                pageFrom = channelId,
                onSuccess = LoginSuccessCallback(channelId, verifyResultCode),
                onFailed = LoginFailureCallback(
                    fallbackToNormalLogin,
                    context,
                    bottomUp,
                    channelId,
                    koreaChannelId,
                    openFrom,
                    verifyResultCode
                )
            )
        } else {
            AuthLoginHelper.canAuthLogin = false
            showToast("网络异常，请使用其他登录方式")
            if (fallbackToNormalLogin) {
                AuthLoginHelper.startLogin(context, bottomUp, channelId)
            }
            AuthLoginHelper.quitAuthPage()
            // A null verifyResultCode is logged as the text "null" by toString.
            SlsClog.logToConan(
                "account/loginAuth",
                "success" to SpeedFormatter.boolToFlag(false),
                "resultCode" to verifyResultCode.toString(),
                "stage" to "1")
        }
    }
}
