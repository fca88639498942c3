/*
 * Collects the VIP notice response flow through a VipInfoErrorForwarder, passing each value to the
 * caller's collector after any error is logged.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo
import com.vallenix.android.network.data.Result
import unnamed.ZResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VipInfoFlowCollect(
    private val flow: Flow<ZResponse<Result<VipNoticeVo>>>,
    private val viewModel: SalePagerViewModelV2,
) {
    suspend fun collectTo(collector: FlowCollector<ZResponse<Result<VipNoticeVo>>>) {
        // Suspends until the flow completes or throws.
        flow.collect(collector = VipInfoErrorForwarder(collector, viewModel))

    }
}
