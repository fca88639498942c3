/*
 * Re-emits each response of flow here after a SuccessBodyCollector has logged and cached any
 * successful body.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.CoursePackDetailVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * 扩展函数：在任意 Flow 上处理成功数据
 * - 过滤 courseCards（如果需要更新）
 * - 上报成功日志
 * - 保存缓存
 */
suspend fun FlowCollector<ZResponse<out CoursePackDetailVo>>.collectWithSuccessBody(
    flow: Flow<ZResponse<out CoursePackDetailVo>>,
    repository: CoursePackDetailRepository,
    requestId: Long,
    isTrial: Boolean
) {
    // isTrial only shapes the cache key; the pack id for that key comes from the response body.
    flow.collect(SuccessBodyCollector(this, repository, requestId, isTrial))
}
