package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/**
 * Wraps an upstream flow so each VipVO response passes through MemberUserSuccessEmitter before
 * reaching the downstream collector.
 */
internal class MemberUserSuccessCollector(
    private val flow: Flow<ApiResponse<out Result<VipVO>>>,
    private val useCase: MemberTabUseCase,
    private val refreshData: () -> Unit,
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<out Result<VipVO>>>) {
        flow.collect(MemberUserSuccessEmitter(collector, useCase, refreshData))
    }
}
