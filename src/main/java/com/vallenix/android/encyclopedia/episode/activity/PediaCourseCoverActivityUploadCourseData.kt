/*
 * Uploads a pack record for the current user, pack and course with automatic retry, then stores
 * the server's finished flag in pediaCourseArgs.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.PediaPackRecord
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.service.account.AccountServiceApi

internal suspend fun PediaCourseCoverActivity.uploadCourseData() {
    with(FlowExtension) {
        EncyclopediaApi.INSTANCE
            .service
            .updatePackRecord(
                PediaPackRecord(
                    userId = AccountServiceApi.userLogic.userId,
                    packId = packId,
                    courseId = courseId
                )
            ).autoRetry()
            .await()?.let {
                // A null result from await leaves isChapterFinished unchanged.
                pediaCourseArgs.isChapterFinished = it.finished
            }
    }
}
