package com.zebra.pedia.home.mission

import android.content.Context

import com.zebra.biz.account.BizAccountServiceApi

import unnamed.ExposeLogger

/**
 * Login button action; context is passed to the login flow.
 */
class LoginAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ExposeLogger.trackEvent(
            "/click/MissionList/loginButton",
            17402
        )
        BizAccountServiceApi.getAuthLoginHelper()
            .startLogin(context, 2)
    }
}
