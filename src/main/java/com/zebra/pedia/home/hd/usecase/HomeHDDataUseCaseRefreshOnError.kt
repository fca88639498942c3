/*
 * Re-emits each response from the wrapped flow into the given collector, through a collector that
 * logs errors from refreshes that were not user-started.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TabContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class HomeHDDataUseCaseRefreshOnError(
    private val flow: Flow<ZResponse<List<TabContent>>>,
    private val fromUser: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ZResponse<out List<TabContent>>>) {
        flow.collect(HomeHDDataUseCaseRefreshOnErrorCollector(collector, fromUser))
    }
}
