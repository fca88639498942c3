/*
 * Logs and caches successful course pack responses, then forwards every response downstream
 * unchanged. A trimmed copy of a Success body feeds one success event, if requestId is still
 * pending. That copy is also written to the cache under its packId and isTrial. Downstream still
 * receives the original body.
 */
package com.zebra.pedia.course.repo

import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.FlowCollector
import unnamed.KvStorage
import unnamed.ZResponse

/**
 * 请求成功 Collector：负责成功日志输出、过滤字段、保存缓存
 */
class SuccessBodyCollector(
    private val collector: FlowCollector<ZResponse<out CoursePackDetailVo>>,
    private val repository: CoursePackDetailRepository,
    private val requestId: Long,
    private val isTrial: Boolean,
) : FlowCollector<ZResponse<out CoursePackDetailVo>> {
    override suspend fun emit(value: ZResponse<out CoursePackDetailVo>) {
        emitWithSuccessLogging(value)
    }

    private suspend fun    emitWithSuccessLogging(
        response: ZResponse<out CoursePackDetailVo>
    ) {
        if (response is ZResponse.Success) {
            // For example, outside the internal environment with needUpdate true, the course cards
            // are removed; otherwise the body is kept as is.
            val pack = response.body.takeIf {
                (ProductConfigManager.isInternalEnv().not() && it.needUpdate) // 非内部环境且需要更新时去掉课程卡片
            }?.copyWithoutCourseCards() ?: response.body
            with(repository) {
                // The course pop is always dropped, and courseCount in the event counts this
                // trimmed copy.
                pack.copyWithoutCoursePop().let { pack ->
                    repository.clogHelper.pendingRequests.remove(requestId)?.let { pending ->
                        clogHelper.createClog(pending)
                            .extra("courseCount", pack.courseCards?.size ?: 0)
                            .extra("needUpdate", if (pack.needUpdate) 1 else 0)
                            .extra("duration", pending.elapsedTime)
                            .i("Course/Pack/Request/Success")
                    }

                    // 保存到缓存
                    runCatching {
                        // A failed write is only logged as a warning, so it never stops the emit
                        // below.
                        KvStorage
                            .getStorage("HomeCourseJSON", AccountServiceApi.userLogic.userId)
                            .put("packId_${pack.packId}_isTrial_${isTrial}", pack.writeJson())
                    }.onFailure {
                        logTree.warn(it, "save packDetail failed")
                    }
                }
            }
        }
        collector.emit(response)
    }

}
