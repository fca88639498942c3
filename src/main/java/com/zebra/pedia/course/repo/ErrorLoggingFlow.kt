package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

class ErrorLoggingFlow(
    private val flow: Flow<ZResponse<OfflineVideoInfo>>,
    private val repository: OfflineVideoRepository
) {
    /**
     * Nothing runs until invoked; each call collects the upstream flow again, so it is cold.
     */
    suspend operator fun invoke(collector: FlowCollector<ZResponse<OfflineVideoInfo>>) {
        // Wraps the caller's collector so failures are logged before the caller sees them.
        flow.collect(ErrorLoggingCollector(collector, repository))
    }
}
