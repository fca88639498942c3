package com.zebra.pedia.course.repo

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BizTagProvider
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

// Logs failed responses, then passes every value on unchanged
class ErrorLoggingCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val repository: OfflineVideoRepository
) : FlowCollector<ZResponse<T>> {
    /**
     * The error is only logged, not swallowed: the downstream collector still receives the
     * ErrorBase so callers can react to it.
     */
    override suspend fun emit(value: ZResponse<T>) {
        when (value) {
            is ZResponse.ErrorBase -> {
                BizTagProvider.tagBuilder
                    .buildTag(repository)
                    .logError(value.exception, "call getOfflineVideoInfo failed")
            }

            else -> {
                // do nothing
            }
        }
        // Runs after the branch, so every value is forwarded exactly once.
        collector.emit(value)
    }
}
