/*
 * Reacts to the quick-login page's callbacks. When a token is ready, it shows a loading dialog,
 * logs a click event, and hands the token to AuthLoginHelper.doLogin with success and failure
 * actions built from the constructor flags. When authentication fails, it dismisses the dialog and
 * either keeps the page open and routes by code, or finishes the page and may start normal login.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginActivity
import com.vallenix.android.zebraenglish.util.showToast
import unnamed.Analytics
import unnamed.LoadingDialogHelper
import unnamed.LoginAuthCallback

class QuickLoginPageCallback(
    private val fallbackToNormalLogin: Boolean,
    private val startLoginAfterFailure: Boolean,
    private val bottomUp: Boolean,
    private val channelId: Int
) : LoginAuthCallback {

    override fun onTokenReady(
        activity: QuickLoginAuthLoginActivity,
        token: String,
        pageFrom: Int
    ) {
        LoadingDialogHelper.show(activity, "正在登录", 0, true)
        // When pageFrom is 1, the guide-page click is logged with the current failType; any other
        // value logs the login-page click keyed by that value.
        if (pageFrom == 1) {
            val phoneStatus = 1
            val pageFrom = 1
            val failType = AuthLoginHelper.failType
            Analytics.logClick("/click/LoginGuidePage/login", Pair("phonestatus", phoneStatus), Pair("pagefrom", pageFrom), Pair("failtype", failType))
        } else {
            Analytics.logClickWithId("/click/LoginPage/login", 17451, Pair("pagefrom", pageFrom))
        }
        AuthLoginHelper.doLogin(
            token = token,
            pageFrom = pageFrom,
            onSuccess = TokenReadySuccessAction(pageFrom),
            onFailed = TokenReadyFailureAction(fallbackToNormalLogin, startLoginAfterFailure, activity, bottomUp, channelId)
        )
    }

    override fun onAuthFailed(activity: QuickLoginAuthLoginActivity, pageFrom: Int) {
        LoadingDialogHelper.dismiss(activity)
        // With fallback the activity is not finished here; only the three listed codes open normal
        // login on channel 1, and the others just show the toast.
        if (fallbackToNormalLogin) {
            when (pageFrom) {
                // 这些错误码改为打开普通登录页
                102103, 200010, 200023 -> {
                    AuthLoginHelper.startLogin(activity, channelId = 1)
                }

                else -> {
                    showToast("网络异常，请使用其他登录方式")
                }
            }
        } else {
            activity.finish()
            showToast("网络异常，请使用其他登录方式")
            if (startLoginAfterFailure) {
                AuthLoginHelper.startLogin(activity, shouldShowAppleLogin = bottomUp, channelId)
            }
        }
    }
}
