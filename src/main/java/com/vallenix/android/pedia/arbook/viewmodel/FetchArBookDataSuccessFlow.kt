/*
 * Wraps a flow of AR book responses so that collecting it sends each emission through a
 * FetchArBookDataSuccessCollector bound to the view model and the continuation waiting for the
 * book data.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import com.vallenix.android.network.data.Result
import com.vallenix.android.pedia.arbook.data.PediaArBookData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class FetchArBookDataSuccessFlow(
    private val flow: Flow<ZResponse<out Result<PediaArBookData>>>,
    private val model: PediaARBookViewModel,
    private val continuation: CancellableContinuation<PediaArBookData?>
) {
    suspend fun collectInto(collector: FlowCollector<ZResponse<out Result<PediaArBookData>>>) {
        // Suspends until the source flow completes; InitJobRunner calls this from inside a flow
        // builder and passes that builder as the collector.
        flow.collect(FetchArBookDataSuccessCollector(collector, model, continuation))
    }
}
