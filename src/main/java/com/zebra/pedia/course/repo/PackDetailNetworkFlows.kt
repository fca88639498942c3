package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.CoursePackDetailVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

/** The pack detail answers, a failed one logged and its pending request reported (ErrorLoggingCollector). */
fun Flow<ZResponse<out CoursePackDetailVo>>.fromNetworkOnError(
    repository: CoursePackDetailRepository,
    requestId: Long,
): Flow<ZResponse<out CoursePackDetailVo>> = flow {
    collectWithErrorLogging(this@fromNetworkOnError, repository, requestId)
}

/** The pack detail answers, a successful one reported and cached for the pack (SuccessBodyCollector). */
fun Flow<ZResponse<out CoursePackDetailVo>>.fromNetworkOnSuccessBody(
    repository: CoursePackDetailRepository,
    requestId: Long,
    isTrial: Boolean,
): Flow<ZResponse<out CoursePackDetailVo>> = flow {
    collectWithSuccessBody(this@fromNetworkOnSuccessBody, repository, requestId, isTrial)
}
