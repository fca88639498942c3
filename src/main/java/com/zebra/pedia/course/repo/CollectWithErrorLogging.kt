/*
 * Wraps the receiving collector so that every response from flow goes through an
 * ErrorLoggingCollector tied to requestId and is then re-emitted here.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.CoursePackDetailVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * 扩展函数：在任意 Flow 上只记录错误日志，不处理成功数据
 */
suspend fun FlowCollector<ZResponse<out CoursePackDetailVo>>.collectWithErrorLogging(
    flow: Flow<ZResponse<out CoursePackDetailVo>>,
    repository: CoursePackDetailRepository,
    requestId: Long
) {
    flow.collect(ErrorLoggingCollector(this, repository, requestId))
}
