/*
 * Keeps a login flag in step with the account service. It starts from the current login check;
 * after bindScope, each login or logout event re-reads that check into the state flow that
 * observeState returns.
 */
package com.zebra.pedia.home.mission.usecase

import unnamed.TagProvider
import com.zebra.android.user.UserEventFlows
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.StateBinder

class UserLoginUseCase: StateBinder , BizTagProvider{

    /**
     * Seeded at construction so the flag is correct before bindScope runs.
     */
    private val mutableLoginState = MutableStateFlow(AccountServiceApi.userLogic.isLogin())
    val loginState = mutableLoginState.asStateFlow()


    override fun bindScope(coroutineScope: CoroutineScope) {
       // The event payload is ignored; the flag is re-read on each event, and collection ends with
       // the given scope.
       merge(UserEventFlows.logoutEvents, UserEventFlows.loginEvents).onEach {
           mutableLoginState.value = AccountServiceApi.userLogic.isLogin()
       }.launchIn(coroutineScope)

    }

    override fun observeState(): StateFlow<Boolean> = loginState

    override val bizTag: TagProvider get() {
        return BizTag2()
    }


    class BizTag2 : TagProvider {
        override fun getTag(): String = "UserLoginUseCase"
    }
}
