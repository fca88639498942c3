/*
 * Reports a recommendation's exposure by posting its pack id and recommend id to the encyclopedia
 * API under the request policy.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.pedia.course.data.RecommendVO

suspend fun CoursePackDetailListViewModel.frogPositionExposed(recommendVO: RecommendVO) {
    with(FlowExtension) {
        EncyclopediaApi.service.postRecommendExpose(recommendVO.packId, recommendVO.recommendId).withRequestPolicy().await()
    }
}
