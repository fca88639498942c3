/*
 * Collects a redeem response flow through a RedeemErrorEmitter, which tracks, toasts and logs
 * error responses and forwards every value unchanged to the given collector.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.network.data.Result
import com.vallenix.android.encyclopedia.data.RedeemSuccessInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun Flow<ZResponse<Result<RedeemSuccessInfo>>>.collectRedeemErrors(
    collector: FlowCollector<ZResponse<Result<RedeemSuccessInfo>>>,
    useCase: CourseBottomSellUseCase,
) = collect(RedeemErrorEmitter(collector, useCase))
