package com.zebra.pedia.home.mission.usecase

import unnamed.TagProvider
import com.zebra.android.network.retrofit.flow.FlowExtension.await
import com.zebra.pedia.home.mission.api.LearnTabApi
import com.zebra.pedia.home.mission.data.UserNpsVo
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import unnamed.ZResponse
import unnamed.BizTagProvider
import unnamed.buildTag
import com.zebra.lib.log.tags.BizTag
import unnamed.UserNpsLoadable

/**
 * Loads the current user's NPS info and exposes it as state.
 */
internal class UserNpsUseCase : UserNpsLoadable, BizTagProvider {
    /**
     * Starts as an empty UserNpsVo, so collectors see a non-null value before any fetch completes.
     */
    private val mutableState = MutableStateFlow(UserNpsVo())
    override val state: StateFlow<UserNpsVo> = mutableState.asStateFlow()

    /**
     * Each call launches a new request in the caller's scope; the returned Job lets the caller
     * cancel it, and concurrent calls race so the last to finish wins.
     */
    override fun fetchUserNpsAsync(coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            val userNpsFlow: Flow<ZResponse<UserNpsVo>> =
                LearnTabApi.service.getUserNPS(AccountServiceApi.userLogic.userId)
            // Log failures, then pass every result on unchanged
            val userNps = flow<ZResponse<UserNpsVo>> {
                // The user id is read when the request is built, not when it is collected.
                userNpsFlow.collect {
                    if (!it.isSuccess) {
                        buildTag().error(it.exception, "get learn tab version info failed")
                    }
                    emit(it)
                }
            }.await()

            // A null from await, which includes a failed request, resets state to an empty
            // UserNpsVo, so a failed refresh clears any value loaded before.
            mutableState.value = userNps ?: UserNpsVo()
        }
    }

    override val bizTag: TagProvider
        get() = HomeCourseTabTag()

    internal class HomeCourseTabTag : TagProvider {
        override fun getTag(): String = "HomeCourseTab"
    }
}
