/*
 * Posts a recommendation exposure through the course pack API, sending the pack id as a string,
 * with autoRetry.
 */
package com.zebra.pedia.course

import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.pedia.course.api.CoursePackApi

suspend fun CoursePackDetailListViewModel.postRecommendExpose(packId: Long, recommendId: String?) {
    with(FlowExtension) {
        CoursePackApi.INSTANCE.service.postRecommendExpose(packId.toString(), recommendId).autoRetry().await()
    }
}
