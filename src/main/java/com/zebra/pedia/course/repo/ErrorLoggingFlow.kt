/*
 * Wraps a flow of offline video info responses so that, once invoked with a collector, each error
 * response is logged under a tag built from the repository before the caller's collector receives
 * it.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BizTagProvider
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

class ErrorLoggingFlow(
    private val flow: Flow<ZResponse<OfflineVideoInfo>>,
    private val repository: OfflineVideoRepository
) {
    /**
     * Suspends until the wrapped flow completes; any exception from the flow or from the
     * downstream collector reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<ZResponse<OfflineVideoInfo>>) {
        flow.collect(ErrorLoggingCollector(collector, repository))
    }

    // Logs failed responses, then passes every value on unchanged
    private class ErrorLoggingCollector<T>(
        private val collector: FlowCollector<ZResponse<T>>,
        private val repository: OfflineVideoRepository
    ) : FlowCollector<ZResponse<T>> {
        override suspend fun emit(value: ZResponse<T>) {
            when (value) {
                is ZResponse.ErrorBase -> {
                    // A new tag is built for each error response; if logging throws, the value is
                    // not emitted.
                    BizTagProvider.tagBuilder
                        .buildTag(repository)
                        .logError(value.exception, "call getOfflineVideoInfo failed")
                }

                else -> {
                    // do nothing
                }
            }
            collector.emit(value)
        }
    }
}
