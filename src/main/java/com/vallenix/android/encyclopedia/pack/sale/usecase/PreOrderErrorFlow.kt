/*
 * Feeds the pre-order response flow to the error stage: each upstream response goes, in order, to
 * emitPreOrderError on the given collector. The call suspends until upstream completes.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.SaleComPagePreOrderResultVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun Flow<ZResponse<Result<SaleComPagePreOrderResultVO?>>>.collectPreOrderError(
    onResultChange: (Boolean) -> Unit, bizTagOwner: CourseBottomSellUseCase, collector: FlowCollector<ZResponse<Result<SaleComPagePreOrderResultVO?>>>) {
    collect { response -> collector.emitPreOrderError(response, onResultChange, bizTagOwner) }
}
