/*
 * Feeds the pre-order response flow to the success stage: each upstream response goes to
 * emitPreOrderSuccess on the given collector, which re-emits it. Wrapped in flow { }, it yields
 * the same responses with the success side effects applied.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.SaleComPagePreOrderResultVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun Flow<ZResponse<Result<SaleComPagePreOrderResultVO?>>>.collectPreOrderSuccess(
    bizTagOwner: CourseBottomSellUseCase, onResultChange: (Boolean) -> Unit,
    collector: FlowCollector<ZResponse<Result<SaleComPagePreOrderResultVO?>>>
) {
    collect { response ->
        collector.emitPreOrderSuccess(response, bizTagOwner, onResultChange)
    }
}
