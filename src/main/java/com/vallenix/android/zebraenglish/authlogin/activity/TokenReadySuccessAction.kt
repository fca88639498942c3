/*
 * Success callback for the quick-login token step: it opens the profile guide if needed and closes
 * the auth activity. It then broadcasts the quick-login event, logs success with the status, and
 * reports the login success and the device info.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.zebra.android.login.guide.ProfileGuideHelper
import com.zebra.service.misc.ZebraMiscApi
import unnamed.SpeedFormatter

class TokenReadySuccessAction(private val channelId: Int) : (Int) -> Unit {
    override fun invoke(status: Int): Unit {
        AuthLoginHelper.logInfo("quickLogin onTokenReady onSuccess")
        ProfileGuideHelper.openProfilePageIfNeeded(channelId, 1)
        (QuickLoginAuthLoginActivity.activeInstance)?.finish()
        "/event/userQuickLogin".sendWithExtras()
        // The result code is fixed to 103000, the quick-login-available code, while the failure
        // path logs -1.
        SlsClog.logToConan("account/loginAuth", "success" to SpeedFormatter.boolToFlag(true), "resultCode" to "103000", "status" to status.toString())
        LoginFrogUtil.onLoginSuccess(channelId, 1, status, 86)
        ZebraMiscApi.getDeviceInfoUtils().reportDeviceInfoIfDue()
    }
}
