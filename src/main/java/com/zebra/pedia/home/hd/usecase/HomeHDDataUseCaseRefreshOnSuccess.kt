/*
 * Collects the wrapped response flow through a collector that caches successful tab data and
 * forwards only the other responses to the given collector.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class HomeHDDataUseCaseRefreshOnSuccess(
    private val flow: Flow<ZResponse<List<TabContent>>>,
    private val coroutineScope: CoroutineScope
) {
    suspend operator fun invoke(collector: FlowCollector<ZResponse<out List<TabContent>>>) {
        // collect suspends until the wrapped flow finishes, so the outer stage completes only
        // after this.
        flow.collect(HomeHDDataUseCaseRefreshOnSuccessCollector(collector, coroutineScope))
    }
}
