package com.zebra.android.login.verify.device.manage

import unnamed.ActivityManager
import unnamed.RouteHandler
import unnamed.RouterUtils

/**
 * Opens the device list (DeviceManageActivity) for "native://deviceList", as the learning settings'
 * device row routes it. ServiceRegistry registers it under the key "deviceList"; it opens the
 * activity through its route in the LoginVerify group.
 */
class DeviceManageNativeRouteHandler : RouteHandler {
    override fun getValidNativePatterns(): Array<String> = arrayOf("deviceList")

    override fun route(path: String, parameters: MutableMap<String, String>, extra: Any?): Boolean {
        RouterUtils.buildRoute("/LoginVerify/DeviceManageActivity")
            .navigate(ActivityManager.getInstance().getTopActivity())
        return true
    }
}
