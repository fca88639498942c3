/*
 * Passes every response downstream unchanged. For ErrorBase responses it first logs a warning,
 * then one request-error event if requestId still has a pending entry in the repository's
 * clogHelper. Other response types are forwarded with no side effects.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.CoursePackDetailVo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * 只记录错误日志的 Collector
 */
class ErrorLoggingCollector(
    private val collector: FlowCollector<ZResponse<out CoursePackDetailVo>>,
    private val repository: CoursePackDetailRepository,
    private val requestId: Long,
) : FlowCollector<ZResponse<out CoursePackDetailVo>> {
    override suspend fun emit(value: ZResponse<out CoursePackDetailVo>) {
        emitWithErrorLogging(value)
    }

    private suspend fun  emitWithErrorLogging(response: ZResponse<out CoursePackDetailVo>) {
        when (response) {
            is ZResponse.ErrorBase -> {
                val e = response.exception
                with(repository) {
                    logTree.warn(e, "call getPackDetail failed")

                    // Removing the entry means the event fires at most once per request id; if the
                    // entry is already gone, no event is logged. A null exception gives an empty
                    // errorType and errorMsg.
                    repository.clogHelper.pendingRequests.remove(requestId)?.let { pending ->
                        clogHelper.createClog(pending)
                            .extra("errorType", e?.javaClass?.simpleName.orEmpty())
                            .extra("errorMsg", e?.message ?: "")
                            .extra("duration", pending.elapsedTime)
                            .i("Course/Pack/Request/Error")
                    }
                }
            }

            else -> {}
        }
        // Emission comes after logging, so downstream sees the response only after its error event
        // is recorded.
        collector.emit(response)
    }

}
