/*
 * Wraps a downstream FlowCollector and passes every response on unchanged. A success also starts a
 * job in cacheScope that logs and stores the body's JSON under ExploreListJSON in the HomeExplore
 * profile storage.
 */
package com.zebra.pedia.home.explore.data

import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import unnamed.BizTagProvider
import unnamed.HomeExploreCache
import unnamed.KvStorage
import unnamed.ProfileHelper
import unnamed.ZResponse

class GetExploreTabEmitter<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val cacheScope: CoroutineScope,
    private val repository: HomeExploreCache
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.Success<out T>) {
            // Save cache
            val body = value.body as ExploreTabVO
            // launch returns at once, so forwarding does not wait for the cache write.
            cacheScope.launch {
                BizTagProvider.TagBuilder.buildTag(repository).log("save cache")
                ProfileHelper
                    .loadUserProfile(AccountServiceApi, KvStorage, "HomeExplore")
                    .put("ExploreListJSON", body.writeJson())
            }
        }
        collector.emit(value)
    }
}
