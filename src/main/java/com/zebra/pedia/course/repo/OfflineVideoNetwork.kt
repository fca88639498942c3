package com.zebra.pedia.course.repo

import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.pedia.course.data.OfflineVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.OfflineVideoRepository
import unnamed.ZResponse

/**
 * The pack's offline video info from the server: a successful answer is saved to the local
 * stores (SaveDetailFlow), a failed one is logged (ErrorLoggingFlow); every answer goes on.
 */
fun OfflineVideoRepository.getFromNetwork(packId: Long): Flow<ZResponse<OfflineVideoInfo>> {
    val network = CoursePackApi.INSTANCE.service.getOfflineVideoInfo(packId)
    val saved = flow { SaveDetailFlow(network, this@getFromNetwork)(this) }
    return flow { ErrorLoggingFlow(saved, this@getFromNetwork)(this) }
}
