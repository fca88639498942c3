/*
 * Collects a free-order response flow through a FreeOrderResultEmitter, which handles success
 * responses and forwards every value to the given collector.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.OrderResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun Flow<ZResponse<OrderResult>>.collectFreeOrderResults(
    collector: FlowCollector<ZResponse<OrderResult>>,
    useCase: CourseBottomSellUseCase,
) = collect(FreeOrderResultEmitter(collector, useCase))
