/*
 * Collects the given flow through a FetchMemberUserErrorCollector, so error responses are logged
 * before this receiver gets every response; it suspends until the flow completes.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun FlowCollector<ZResponse<out Result<VipVO>>>.collectMemberUserError(
    flow: Flow<ZResponse<out Result<VipVO>>>,
    mtuc: MemberTabUseCase
) = flow.collect(FetchMemberUserErrorCollector(this, mtuc))
