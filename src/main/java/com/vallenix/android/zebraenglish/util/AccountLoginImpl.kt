/*
 * Implements the AccountLogin contract as a singleton by delegating to LoginHelper, the account
 * API and the session stores. Phone login sets LoginHelper's toast flag and then starts the login
 * call. The cookie check consults the session and a stored date before it makes any network
 * request. Trial registration builds a generated name and passes the result to the listener
 * through TrialRegisterCallback.
 */
package com.vallenix.android.zebraenglish.util

import android.text.TextUtils
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.AccountApi
import com.vallenix.android.zebraenglish.account.AccountApiCaller
import com.zebra.android.common.model.User
import unnamed.AccountLogin
import unnamed.ConfigReader
import unnamed.LoadingHost
import unnamed.LoginErrorListener
import unnamed.LoginCookieCheckCallback
import unnamed.UserSessionManager
import com.zebra.android.common.util.ProductConfigManager
import unnamed.TrialRegisterCallback
import unnamed.TrialRegisterListener
import unnamed.UserSession

object AccountLoginImpl : AccountLogin {

    override fun onUserUpdated(user: User) {
        LoginHelper.doAfterLogin(user)
    }

    override fun checkLoginCookie() {
        val loginHelper = LoginHelper
        if (!UserSession.getInstance().isLogin()) {
            loginHelper.log.info("has not login")
        } else if (TextUtils.equals(loginHelper.todayDate, ConfigReader.readString(UserSessionManager.getInstance().getPreferences(), loginHelper.checkCookieKey))) {
            loginHelper.log.info("hasCheckCookie")
        } else {
            // Only a logged-in user whose stored check date differs from today reaches this call,
            // and its result goes to LoginCookieCheckCallback.
            ApiCall(AccountApi.service.checkLoginCookieExpire())
                .call(null, LoginCookieCheckCallback())
        }
    }

    /**
     * 免注册+试听免费课 登录接口
     * @param host 宿主，比如Activity、Fragment，CoroutineScope
     * @param countryCode 国家码
     * @param phoneNumber 手机号
     * @param sms         短信
     * @param registerSource 来源
     * @param loginCallback 登录回调
     * @param hidePopTip 是否隐藏提示
     */
    override fun doLoginByPhone(
        host: LoadingHost?,
        countryCode: Int,
        phoneNumber: String,
        sms: String,
        registerSource: Int,
        loginCallback: LoginErrorListener?,
        hidePopTip: Boolean,
    ) {
        // The flag is assigned before doLogin3 so that this login already sees the caller's
        // choice.
        LoginHelper.suppressToast = hidePopTip
        // phoneNumber is passed twice, as the fourth and the sixth argument.
        LoginHelper.doLogin3(host, loginCallback, countryCode, phoneNumber, registerSource, phoneNumber, sms, false)
    }

    /**
     * 注册游客接口
     * @param listener 注册结果监听
     */
    override fun registerTrialUser(listener: TrialRegisterListener?) {
        // Built from the product id and the current milliseconds, so product 3 at 1234 ms gives
        // "ape-3-1234", and two calls in different milliseconds produce different names.
        val trialName = "ape-%d-%d".format(ProductConfigManager.getInstance().productId, System.currentTimeMillis())
        LoginHelper.log.info("trialRegister:%s", trialName)
        // When buildTrialRegisterCall returns null, no request is sent and the listener is never
        // called.
        AccountApiCaller.buildTrialRegisterCall(trialName)?.call(null, TrialRegisterCallback(listener))
    }
}
