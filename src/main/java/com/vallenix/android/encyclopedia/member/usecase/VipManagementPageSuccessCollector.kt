/*
 * Collects the VIP management page flow through VipManagementPageSuccessEmitter, so successful
 * page data is stored on the use case before each response reaches the caller's collector.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal class VipManagementPageSuccessCollector(
    private val flow: Flow<ZResponse<out Result<VipManagementPageVO>>>,
    private val useCase: MemberTabUseCase,
) {
    /**
     * Suspends until the upstream flow completes or throws.
     */
    suspend fun collect(collector: FlowCollector<ZResponse<out Result<VipManagementPageVO>>>) {
        flow.collect(VipManagementPageSuccessEmitter(collector, useCase))
    }
}
