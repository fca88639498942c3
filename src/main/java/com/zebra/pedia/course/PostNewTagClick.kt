package com.zebra.pedia.course

import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.pedia.course.api.CoursePackApi

suspend fun CoursePackDetailListViewModel.postNewTagClick(itemType: Int, itemId: Long) {
    with(FlowExtension) {
        // Runs with the shared retry policy and suspends until the request completes.
        CoursePackApi.INSTANCE.service.postNewTagClick(itemType, itemId).autoRetry().await()
    }
}
