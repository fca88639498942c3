/*
 * Route handler that reads packId as a long, isTrial and isRecommend as booleans, and trialFrom,
 * keyfrom and recommendId as decoded strings. It passes them to CourseLauncher.launch and returns
 * true.
 */
package com.vallenix.android.encyclopedia.router

import unnamed.ActivityManager2
import unnamed.CourseLauncher
import unnamed.RouteHandler
import unnamed.UrlParamUtils

/**
 * native://encyclopediaDetail?packId=N: opens the detail of course pack N (its course list).
 */
class EncyclopediaDetailNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("encyclopediaDetail", "packId")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val params = UrlParamUtils.INSTANCE
        // Arguments are positional: trialFrom, keyfrom and recommendId are all strings, so a wrong
        // order would still compile.
        CourseLauncher.launch(
            ActivityManager2.getInstance().currentActivity,
            params.parseLongOrDefault(parameters["packId"]),
            params.getBooleanParam(parameters, "isTrial"),
            params.getDecodedParam(parameters, "trialFrom"),
            params.getDecodedParam(parameters, "keyfrom"),
            params.getDecodedParam(parameters, "recommendId"),
            params.getBooleanParam(parameters, "isRecommend")
        )
        return true
    }
}
