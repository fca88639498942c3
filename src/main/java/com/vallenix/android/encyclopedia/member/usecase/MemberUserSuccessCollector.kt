/*
 * Wraps a flow of member user responses so that collecting it sends every value through
 * FetchMemberUserSuccessCollector, built with the caller's collector, the use case and the refresh
 * callback.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal class MemberUserSuccessCollector(
    private val flow: Flow<ZResponse<out Result<VipVO>>>,
    private val useCase: MemberTabUseCase,
    private val refreshData: () -> Unit,
) {
    /**
     * Suspends until the flow completes or throws, and a fresh wrapper is built on each call.
     */
    suspend fun collect(collector: FlowCollector<ZResponse<out Result<VipVO>>>) {
        flow.collect(FetchMemberUserSuccessCollector(collector, useCase, refreshData))
    }
}
