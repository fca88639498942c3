/*
 * Registers, under an ARouter path, the login-verify service that hands out one lazily built
 * KickOut dialog config and a read-only stream of verification-finished events.
 */
package com.zebra.android.login.verify.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.android.login.verify.api.IBizLoginVerifyService

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import unnamed.HomeDialogConfig2
import unnamed.LoginFlowEvents

@Route(path = "/IBizLoginVerifyService/IBizLoginVerifyService")
class BizLoginVerifyService : IBizLoginVerifyService {
    override fun init(context: Context?) {
    }

    /**
     * Built on the first getKickOut call and reused afterwards, so every caller shares one
     * KickOut.
     */
    private val kickOutConfig: HomeDialogConfig2 by lazy { KickOut() }

    // The interface is Java: its getters are overridden as functions.
    override fun getKickOut(): HomeDialogConfig2 = kickOutConfig


    /**
     * Read-only view of LoginFlowEvents.finishEvents: callers can collect from it but cannot emit.
     */
    override fun getOnVerifyFinish(): SharedFlow<Unit> = LoginFlowEvents.finishEvents.asSharedFlow()
}
