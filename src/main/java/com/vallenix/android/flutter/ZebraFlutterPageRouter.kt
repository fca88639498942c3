/*
 * Picks the portrait or landscape Flutter activity route, then adds the status-bar flag, the
 * caller's params and the page name, and navigates with the given context.
 */
package com.vallenix.android.flutter

import android.content.Context
import unnamed.AppContextProvider
import unnamed.RouterUtils

object ZebraFlutterPageRouter {
    @JvmStatic
    fun startZebraFlutterActivity(
        context: Context? = AppContextProvider.context,
        flutterPage: String,
        params: Map<String, String>? = null,
        hideStatusBar: Boolean? = null,
        landscape: Boolean? = null
    ) {
        // Landscape is chosen if landscape is true or params["landscape"] is "1"; passing
        // landscape = false does not override a "1" in params.
        val isLandscape = when {
            landscape == true -> true
            params?.get("landscape") == "1" -> true
            else -> false
        }
        RouterUtils.buildRoute(
            if (isLandscape) {
                "/flutter/LandscapeZebraFlutterActivity"
            } else {
                "/flutter/ZebraFlutterActivity"
            }
        ).apply {
            // When hideStatusBar is null, no parameter is added.
            hideStatusBar?.let {
                addParam("hideStatusBar", if (it) "1" else "0")
            }

            params?.takeIf { it.isNotEmpty() }?.forEach { (key, value) ->
                addParam(key, value)
            }
            // The page name is added after the caller's params.
            addParam("page", flutterPage)
        }.navigate(context)
    }
}
