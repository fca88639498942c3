/*
 * Route handler that parses packId and courseId into longs and wraps them in PediaCourseArgs. It
 * hands the args and the current activity to CourseLauncher.launch and returns true.
 */
package com.vallenix.android.encyclopedia.router

import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import unnamed.ActivityManager2
import unnamed.CourseLauncher
import unnamed.RouteHandler
import unnamed.UrlParamUtils

/**
 * native://encyclopediaCourse?packId=N&courseId=M: opens course M of pack N (its cover, which then
 * loads and plays it).
 */
class EncyclopediaCourseNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("encyclopediaCourse", "packId", "courseId")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val packId = UrlParamUtils.INSTANCE.parseLongOrDefault(parameters["packId"])
        val courseId = UrlParamUtils.INSTANCE.parseLongOrDefault(parameters["courseId"])
        // The current activity is passed as is; unlike the course-introduce handler, there is no
        // application-context fallback.
        CourseLauncher.launch(ActivityManager2.getInstance().currentActivity, PediaCourseArgs(packId = packId, courseId = courseId))
        return true
    }
}
