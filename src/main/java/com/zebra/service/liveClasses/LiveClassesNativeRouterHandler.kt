/*
 * Route handler that turns the roomId and isReplay parameters into a live or replay room URI. It
 * then launches that URI on the top activity once the welcome activity has been passed.
 */
package com.zebra.service.liveClasses

import android.net.Uri
import com.vallenix.android.zebraenglish.util.DelayHelper
import com.vallenix.zebra.live.helper.RouterHelper
import com.zebra.android.common.base.YtkActivity
import unnamed.ActivityManager2
import unnamed.RouteHandler
import unnamed.StringUtils

class LiveClassesNativeRouterHandler : RouteHandler {
    private val validNativePatterns = arrayOf("oneToManyLiveClassroom")

    override fun getValidNativePatterns(): Array<String> = validNativePatterns

    override fun route(path: String, parameters: Map<String, String>, modifier: Any?): Boolean {
        try {
            val liveIdStr = parameters["roomId"].orEmpty()
            var liveId = -1L
            if (!StringUtils.isEmpty(liveIdStr)) {
                try {
                    liveId = liveIdStr.toLong()
                } catch (e: Exception) {
                    // 解析失败时保持 -1
                }
            }
            var isReplay = false
            if (parameters.containsKey("isReplay")) {
                // String?.toBoolean is true only for "true" in any letter case; any other value
                // gives false.
                isReplay = parameters["isReplay"].toBoolean()
            }
            val uri: Uri = if (isReplay) {
                Uri.parse("conan://room/replay/" + liveId)
            } else {
                Uri.parse("conan://room/live/" + liveId)
            }
            // 通过 DelayHelper 延迟执行路由跳转
            DelayHelper.delayToPassWelcomeActivity {
                // The top activity is looked up when the delayed block runs, not at route time; if
                // there is none, nothing is launched.
                val activity: YtkActivity? = ActivityManager2.getInstance().getTopActivity()
                if (activity != null) {
                    RouterHelper.launchByUri(activity, uri, null, 0)
                }
            }
        } catch (e: Throwable) {
            // An exception thrown while the parameters are parsed is reported as the route not
            // being handled.
            return false
        }
        // True means the route was accepted, even though the launch happens later.
        return true
    }
}
