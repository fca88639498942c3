/*
 * Collects an explore-tab response flow into a downstream collector, routing each response through
 * GetExploreTabEmitter. For each success, a cache save is launched in cacheScope, and every
 * response is forwarded.
 */
package com.zebra.pedia.home.explore.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.HomeExploreCache
import unnamed.ZResponse

class GetExploreTabCollector(
    private val flow: Flow<ZResponse<out ExploreTabVO>>,
    private val cacheScope: CoroutineScope,
    private val repository: HomeExploreCache
) {

    suspend fun collectInto(collector: FlowCollector<ZResponse<out ExploreTabVO>>) {
        flow.collect(GetExploreTabEmitter(collector, cacheScope, repository))
    }
}
