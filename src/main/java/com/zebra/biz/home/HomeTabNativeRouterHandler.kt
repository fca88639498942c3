package com.zebra.biz.home

import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.CommonHelper
import unnamed.RouteHandler
import unnamed.UrlParamUtils

/**
 * native://homeTab: opens the home screen with the link itself as its native url, and the back
 * url and button name the home tab shows, as the welcome screen does for a homeTab link.
 */
class HomeTabNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("homeTab")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val context = ActivityManager2.getInstance().currentActivity ?: AppContextProvider.getAppContext()
        CommonHelper.openHome(
            context,
            0,
            UrlParamUtils.INSTANCE.buildNativeUrl(path, parameters),
            homeTabBackUrl = parameters["backurl"],
            homeTabBtnName = parameters["btn_name"]
        )
        return true
    }
}
