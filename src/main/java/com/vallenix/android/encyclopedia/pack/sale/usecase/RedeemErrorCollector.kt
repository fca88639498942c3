package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.network.data.Result
import com.vallenix.android.encyclopedia.data.RedeemSuccessInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/**
 * Every response reaches the collector; only error responses also trigger tracking, toast and log.
 */
suspend fun Flow<ApiResponse<Result<RedeemSuccessInfo>>>.collectRedeemErrors(
    collector: FlowCollector<ApiResponse<Result<RedeemSuccessInfo>>>,
    useCase: CourseBottomSellUseCase,
) = collect(RedeemErrorEmitter(collector, useCase))
