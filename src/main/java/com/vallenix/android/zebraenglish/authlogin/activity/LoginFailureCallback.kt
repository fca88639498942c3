/*
 * Handles a failed authentication login: it clears the auth-login flag, then checks the status in
 * order (the two Preconditions2 silent checks, then the account block check, then a fallback) to
 * pick an outcome code, and logs one failure event to SlsClog with that code, the constructor's
 * resultCode, the stage and the error message. Only the fallback branch shows a toast and may open
 * normal login.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Context
import android.content.Intent
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.login.block.AuthLoginAccountBlockActivity
import unnamed.AccountBlockChecker
import unnamed.ActivityChecker
import unnamed.ActivityStack
import unnamed.Preconditions2
import unnamed.SpeedFormatter

class LoginFailureCallback(private val fallbackToNormalLogin: Boolean,
    private val context: Context,
    private val bottomUp: Boolean,
    private val channelId: Int,
    private val koreaChannelId: String?,
    private val openFrom: String?,
    private val resultCode: Int?
) : (Throwable?, String, Int) -> Unit {

    override fun invoke(e: Throwable?, stage: String, status: Int) {
        AuthLoginHelper.logInfo("tryInvokeAuthLoginPage onFailed")
        // This is cleared before any branch runs, so every failure path leaves auth login
        // disabled.
        AuthLoginHelper.canAuthLogin = false
        val activity = ActivityStack.currentActivity()
        val code: Int = when {
            Preconditions2.isSilentErrorCode(status) -> {
                AuthLoginHelper.quitAuthPage()
                -1
            }
            Preconditions2.isSilentStatusCode(status) -> {
                AuthLoginHelper.quitAuthPage()
                -1
            }
            // A blocked status opens the block screen only when a current activity exists and is
            // alive; otherwise it falls through to the toast branch.
            AccountBlockChecker.isBlocked(status) && activity != null && ActivityChecker.isAlive(activity) -> {
                activity.startActivity(Intent(activity, AuthLoginAccountBlockActivity::class.java))
                activity.overridePendingTransition(0, 0)
                451
            }
            else -> {
                showToast("网络异常，请使用其他登录方式")
                if (fallbackToNormalLogin) {
                    AuthLoginHelper.toNormalLogin(context, bottomUp, channelId, koreaChannelId, openFrom)
                }
                AuthLoginHelper.quitAuthPage()
                -1
            }
        }
        // A null throwable, or one without a message, is logged with an empty reason.
        SlsClog.logToConan(
            "account/loginAuth",
            "success" to SpeedFormatter.boolToFlag(false),
            "resultCode" to resultCode.toString(),
            "code" to code.toString(),
            "reason" to (e?.message ?: ""),
            "stage" to stage)
    }
}
