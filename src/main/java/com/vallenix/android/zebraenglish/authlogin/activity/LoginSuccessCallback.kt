/*
 * Handles a successful authentication login: it may open the profile page for the channel, leaves
 * the auth page, sends the quick-login event, logs a success record tagged with the page origin,
 * then reports the login and device info.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.zebra.android.login.guide.ProfileGuideHelper
import com.zebra.service.misc.ZebraMiscApi
import unnamed.SpeedFormatter

class LoginSuccessCallback(private val channelId: Int, private val resultCode: Int?) :
    (Int) -> Unit {
    override fun invoke(pageFrom: Int) {
        AuthLoginHelper.logInfo("tryInvokeAuthLoginPage onSuccess")
        ProfileGuideHelper.openProfilePageIfNeeded(channelId, 1)
        AuthLoginHelper.quitAuthPage()
        "/event/userQuickLogin".sendWithExtras()
        SlsClog.logToConan(
            "account/loginAuth",
            "success" to SpeedFormatter.boolToFlag(true),
            "resultCode" to resultCode.toString(),
            "status" to pageFrom.toString()
        )
        // The page origin from the callback is passed through beside the channel id and the fixed
        // arguments.
        LoginFrogUtil.onLoginSuccess(channelId, 1, pageFrom, 86)
        ZebraMiscApi.deviceInfoUtils.reportDeviceInfo()
    }
}
