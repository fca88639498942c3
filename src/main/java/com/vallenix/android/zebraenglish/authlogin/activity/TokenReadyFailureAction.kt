/*
 * Failure callback for the quick-login token step: it leaves the paused auth page, reacts
 * according to the failure code, and always logs a failed loginAuth event with the stage and code.
 * Cancel and switch codes get no UI, and blocked accounts go to the block screen. Forced mode only
 * shows a toast. In every other case the auth activity closes and login may restart.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Intent
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.login.block.AuthLoginAccountBlockActivity
import unnamed.AccountBlockChecker
import unnamed.ActivityChecker
import unnamed.ActivityTracker2
import unnamed.AuthPageUtils
import unnamed.Preconditions2
import unnamed.SpeedFormatter

class TokenReadyFailureAction(private val forceLoginMode: Boolean, private val fallbackNeeded: Boolean, private val activity: QuickLoginAuthLoginActivity, private val bottomUp: Boolean, private val channelId: Int) : (Throwable?, String, Int) -> Unit {
    override fun invoke(error: Throwable?, stage: String, failedCode: Int): Unit {
        AuthLoginHelper.logInfo("quickLogin onTokenReady onFailed")
        QuickLoginAuthLoginActivity.activeInstance?.let {
            AuthPageUtils.exitPauseAuthPage(it)
        }
        val topActivity = ActivityTracker2.INSTANCE.currentActivity
        when {
            Preconditions2.isCancelCode(failedCode) || Preconditions2.isSwitchCode(failedCode) -> {
            }
            // Needs a live top activity to launch from; a blocked code without one falls through
            // to the later branches.
            AccountBlockChecker.isAccountBlocked(failedCode) && topActivity != null && ActivityChecker.isAlive(topActivity) -> {
                QuickLoginAuthLoginActivity.activeInstance?.finish()
                topActivity.startActivity(Intent(topActivity, AuthLoginAccountBlockActivity::class.java))
                topActivity.overridePendingTransition(0, 0)
            }
            // In forced mode the auth activity is not finished, so the user stays on it.
            forceLoginMode -> {
                showToast("网络异常，请使用其他登录方式")
            }
            else -> {
                showToast("网络异常，请使用其他登录方式")
                QuickLoginAuthLoginActivity.activeInstance?.finish()
                if (fallbackNeeded) {
                    // The fallback login launches from the activity passed in at construction, not
                    // from the top activity.
                    AuthLoginHelper.startLogin(activity, bottomUp, channelId)
                }
            }
        }
        SlsClog.logToConan("account/loginAuth", "success" to SpeedFormatter.boolToFlag(false), "resultCode" to "-1", "stage" to stage, "failedCode" to failedCode.toString())
    }
}
