/*
 * Handles the native route "manageKids" by opening the kid-selection screen from the current
 * activity, or from the application context when no activity is current, and always reports the
 * route as handled.
 */
package com.zebra.biz.account

import com.zebra.biz.home.support.HomeSupportServiceApi
import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.RouteHandler

/**
 * native://manageKids: opens the selection of the account's kids (HomeSupportService).
 */
class ManageKidsNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("manageKids")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    /**
     * The path, parameters and extra are all ignored, so every matched call opens the same screen.
     */
    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val context = ActivityManager2.getInstance().currentActivity ?: AppContextProvider.getAppContext()
        HomeSupportServiceApi.startMoreKidsSelectActivity(context)
        return true
    }
}
