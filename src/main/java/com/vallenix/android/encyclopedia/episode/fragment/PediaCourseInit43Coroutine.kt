/*
 * Sends the course report for the current user, pack and course, retrying through autoRetry and
 * suspending until it completes. It then opens the cover activity for the next course and finishes
 * the current activity. The route starts only after await returns, so the report is sent before
 * the page changes.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.CourseReport
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.service.account.AccountServiceApi
import unnamed.RouterUtils

internal class PediaCourseInit43Coroutine(
    private val courseArgs: PediaCourseArgs,
    private val fragment: PediaCourseFragmentNew,
) {
    suspend fun run() {
        with(FlowExtension) {
            EncyclopediaApi.INSTANCE.service.updateEncyclopediaReport(
                CourseReport(
                    userId = AccountServiceApi.getUserLogic().getUserId(),
                    packId = courseArgs.packId,
                    courseId = fragment.courseId,
                )
            ).autoRetry().await()
        }

        // Open the cover page of the next course in place of the guide video
        val args = courseArgs.copy(courseId = courseArgs.nextCourseId, isGuideVideo = false)
        RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
            .put(key = "pediaCourseArgs", value = args)
            .start(fragment.activity)
        // Finishing after start leaves the cover page in place of this screen.
        fragment.activity?.finish()
    }
}
