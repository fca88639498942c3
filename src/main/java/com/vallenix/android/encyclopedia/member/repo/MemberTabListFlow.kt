/*
 * Passes every response of the wrapped flow on to the given collector unchanged. When a response
 * succeeds, it serialises the catalogs to JSON and stores them under one fixed key in the member
 * cache. The store runs in a coroutine launched in cacheScope, so each success overwrites the
 * previous entry without holding up the emit.
 */
package com.vallenix.android.encyclopedia.member.repo

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ZResponse
import unnamed.HomeMemberRepo
import unnamed.JsonDecoder
import unnamed.Logger

class MemberTabListFlow(
    private val flow: Flow<ZResponse<Result<TvColumnCatalogsVO>>>,
    private val cacheScope: CoroutineScope,
    private val homeMemberRepo: HomeMemberRepo,
) {
    suspend fun invoke(
        collector: FlowCollector<ZResponse<Result<TvColumnCatalogsVO>>>
    ) {
        flow.collect { response ->
            if (response is ZResponse.Success) {
                val catalogs = response.body.data as TvColumnCatalogsVO
                // Save the successful response to the cache in the background
                cacheScope.launch {
                    Logger.of(homeMemberRepo).d("save cache")
                    homeMemberRepo.getMemberCache().putString("MemberTabList", JsonDecoder.toJson(catalogs))
                }
            }
            // Errors and other non-success responses reach the collector too, and they leave the
            // cache as it was.
            collector.emit(response)
        }
    }
}
