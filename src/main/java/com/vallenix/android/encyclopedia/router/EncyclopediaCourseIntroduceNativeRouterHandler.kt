/*
 * Route handler that turns the packId parameter into a long and starts CourseIntroduceActivity
 * with it. route returns true in every case.
 */
package com.vallenix.android.encyclopedia.router

import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.RouteHandler
import unnamed.RouterUtils
import unnamed.UrlParamUtils

/**
 * native://pediaCourseIntroduce?packId=N: opens the introduction of course pack N.
 */
class EncyclopediaCourseIntroduceNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("pediaCourseIntroduce", "packId")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val packId = UrlParamUtils.INSTANCE.parseLongOrDefault(parameters["packId"])
        // Falls back to the application context when there is no current activity.
        val context = ActivityManager2.getInstance().currentActivity ?: AppContextProvider.getAppContext()
        RouterUtils.buildRoute("/encyclopedia/CourseIntroduceActivity")
            .withLong("packId", packId)
            .navigate(context)
        return true
    }
}
