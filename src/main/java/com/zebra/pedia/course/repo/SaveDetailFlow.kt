/*
 * Collecting through invoke passes each response through SaveDetailCollector, which persists
 * successful results before the given collector receives them.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

class SaveDetailFlow(
    private val flow: Flow<ZResponse<OfflineVideoInfo>>,
    private val repository: OfflineVideoRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ZResponse<OfflineVideoInfo>>) {
        flow.collect(SaveDetailCollector(collector, repository))
    }
}
