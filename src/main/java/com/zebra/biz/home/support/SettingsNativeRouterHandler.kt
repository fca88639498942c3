package com.zebra.biz.home.support

import unnamed.AppContextProvider
import unnamed.RouteHandler
import unnamed.RouterUtils

/**
 * native://settings (the "settings" item of the misc page): opens the settings screen.
 */
class SettingsNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("settings")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        RouterUtils.buildRoute("/homeSupport/SettingActivity").navigate(AppContextProvider.getAppContext())
        return true
    }
}
