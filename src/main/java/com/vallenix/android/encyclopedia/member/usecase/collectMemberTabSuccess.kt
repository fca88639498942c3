/*
 * Collects the given flow through a FetchMemberTabCollector, which updates the tab state in
 * MemberTabUseCase and forwards each response to this receiver; it suspends until the flow
 * completes.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun FlowCollector<ZResponse<out Result<TvColumnCatalogsVO>>>.collectMemberTabSuccess(
    flow: Flow<ZResponse<out Result<TvColumnCatalogsVO>>>,
    mtuc: MemberTabUseCase
) = flow.collect(FetchMemberTabCollector(this, mtuc))
