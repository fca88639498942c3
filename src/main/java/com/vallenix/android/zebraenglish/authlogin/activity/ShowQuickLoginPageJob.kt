/*
 * Waits for the quick-login phone info and, when quick login is available, opens the quick-login
 * page with the caller's options and forced mode off; otherwise it picks a fallback.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import unnamed.BizAccountNavigator

suspend fun showQuickLoginPage(activity: Activity, channelId: Int, withPop: Boolean, bottomUp: Boolean, fallbackToNormalLoginIfFailed: Boolean, openFrom: String, koreaChannelId: String) {
    val resultCode = AuthLoginHelper.awaitQuickLoginPhoneInfo()
    // Skips all navigation if the activity closed while waiting.
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }
    if (resultCode == 103000) {
        AuthLoginHelper.logInfo("showQuickLoginPage -> quickLoginPage resultCode=$resultCode")
        AuthLoginHelper.startQuickLoginPage(activity, channelId, withPop, bottomUp, false, fallbackToNormalLoginIfFailed, openFrom)
    } else {
        AuthLoginHelper.logInfo("showQuickLoginPage fallbackToNormal resultCode=$resultCode")
        // Channel 1 with a pop shows the login guide and sets popShown; other cases fall back to
        // normal login only when asked, and otherwise do nothing.
        if (withPop && channelId == 1) {
            BizAccountNavigator.openLoginGuide(activity, AuthLoginHelper.loginPop?.imageUrl, AuthLoginHelper.loginPop?.defaultDesc)
            AuthLoginHelper.popShown = true
        } else if (fallbackToNormalLoginIfFailed) {
            AuthLoginHelper.toNormalLogin(activity, bottomUp, channelId, koreaChannelId, openFrom)
        }
    }
}
