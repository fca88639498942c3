/*
 * Login button callback: reports a timed click event, then starts the account login flow from the
 * given context with phase 2.
 */
package com.zebra.pedia.home.mission

import android.content.Context

import com.zebra.biz.account.BizAccountServiceApi

import unnamed.Analytics

class LoginAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        Analytics.reportEventWithDuration(
            "/click/MissionList/loginButton",
            17402
        )
        BizAccountServiceApi.getAuthLoginHelper()
            .startLogin(context, phase = 2)
    }
}
