/*
 * Collects the VIP management page response flow through VipManagementPageErrorEmitter, so error
 * responses are logged before each response reaches the caller's collector.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal class VipManagementPageErrorCollector(
    private val flow: Flow<ZResponse<out Result<VipManagementPageVO>>>,
    private val useCase: MemberTabUseCase,
) {
    /**
     * Each call starts a new collection of the flow with a new emitter, and nothing is kept
     * between calls.
     */
    suspend fun collect(collector: FlowCollector<ZResponse<out Result<VipManagementPageVO>>>) {
        flow.collect(VipManagementPageErrorEmitter(collector, useCase))
    }
}
