/*
 * Relays each response from the wrapped flow to the caller's collector, and on success also writes
 * the detail as JSON into the member cache from a coroutine in cacheScope. The write is skipped
 * whenever dramaCursorId is set, so only requests without a cursor are cached, keyed by columnId.
 */
package com.vallenix.android.encyclopedia.member.repo

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ZResponse
import unnamed.HomeMemberRepo
import unnamed.JsonDecoder
import unnamed.Logger

class MemberDramaDetailFlow(
    private val flow: Flow<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    private val cacheScope: CoroutineScope,
    private val homeMemberRepo: HomeMemberRepo,
    private val dramaCursorId: Long?,
    private val columnId: Long?,
) {
    suspend fun invoke(
        collector: FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>
    ) {
        flow.collect { response ->
            if (response is ZResponse.Success) {
                // The cast throws if data is null or of another type, which ends collection before
                // this response is emitted.
                val detail = response.body.data as TvColumnCatalogDetailVO
                // Save the successful response to the cache in the background
                cacheScope.launch {
                    Logger.of(homeMemberRepo).d("save cache")
                    if (dramaCursorId == null) {
                        // With columnId 42 the key is MemberSingleDrama_42, and a null columnId
                        // gives MemberSingleDrama_null.
                        homeMemberRepo.getMemberCache().putString("MemberSingleDrama_$columnId", JsonDecoder.toJson(detail))
                    }
                }
            }
            collector.emit(response)
        }
    }
}
