/*
 * Waits for the quick-login phone info, then opens either the quick-login page in forced mode or,
 * for any other result code, the login guide with the pop's image and text.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import unnamed.BizAccountNavigator

suspend fun showForceLoginPage(activity: Activity) {
    val resultCode = AuthLoginHelper.awaitQuickLoginPhoneInfo()
    // The activity may have closed during the suspending wait, so nothing is opened for it in that
    // case.
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }
    // 103000: quick login is available
    if (resultCode == 103000) {
        AuthLoginHelper.logInfo("showForceLoginPage -> quickLoginPage resultCode=$resultCode")
        AuthLoginHelper.startQuickLoginPage(
                activity = activity,
                loginType = 1,
                withPop = true,
                bottomUp = false,
                forceLoginMode = true,
                fallbackToNormalLoginIfFailed = false,
                openFrom = "default"
        )
    } else {
        AuthLoginHelper.logInfo("showForceLoginPage -> guideActivity resultCode=$resultCode")
        BizAccountNavigator.openLoginGuide(activity, AuthLoginHelper.loginPop?.imageUrl, AuthLoginHelper.loginPop?.defaultDesc)
    }
}
