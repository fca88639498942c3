/*
 * Handles the auth page being closed by logging a failed attempt with a fixed result code; when
 * withPop is true it first clears any pending login pop and resets the forceLogin flag.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.ComposeUtils
import unnamed.SpeedFormatter

class PageCloseCallback(private val withPop: Boolean) : () -> Unit {
    override fun invoke() {
        AuthLoginHelper.logInfo("tryInvokeAuthLoginPage onPageClose")
        if (withPop) {
            AuthLoginHelper.logInfo(ComposeUtils.concat("[AuthLoginHelper]:", "clearLoginPops"))
            // Each reset is guarded, so nothing is updated or logged when that state is already
            // clear.
            if (AuthLoginHelper.pendingLoginPop != null) {
                AuthLoginHelper.updatePendingLoginPop(null)
            }
            if (AuthLoginHelper.forceLogin) {
                AuthLoginHelper.forceLogin = false
                AuthLoginHelper.logState("forceLogin set false")
            }
        }
        SlsClog.logToConan(
            "account/loginAuth",
            "success" to SpeedFormatter.boolToFlag(false),
            "resultCode" to "200020",
            "stage" to "1")
    }
}
