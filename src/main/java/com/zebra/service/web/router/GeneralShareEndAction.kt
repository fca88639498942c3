/*
 * Packs a share page's title, URL and display flags into a route to the general share web page,
 * then launches that page when the object is invoked as a function.
 */
package com.zebra.service.web.router

import android.app.Activity
import android.content.Context
import unnamed.RouterUtils

internal class GeneralShareEndAction(
    private val title: String?,
    private val url: String?,
    private val hideNavigation: Boolean?,
    private val isLandscape: Boolean?,
    private val backgroundColor: String?,
    private val hideStatusBar: Boolean?,
    private val context: Context,
    private val requestCode: Int?,
) : () -> Any? {
    override fun invoke(): Any? {
        val routeBuilder =
            RouterUtils.buildRoute("/webApi/GeneralShareWebAppActivity")
        routeBuilder.putString("title", title)
        routeBuilder.putString("url", url)
        routeBuilder.put("GeneralShareWebAppActivity.hide.navigation", hideNavigation)
        routeBuilder.put("is_landscape", isLandscape)
        routeBuilder.putString("background_color", backgroundColor)
        routeBuilder.put("GeneralShareWebAppActivity.hide.statusBar", hideStatusBar)

        // Launching for a result needs both an Activity and a requestCode, because a plain Context
        // cannot receive a result; in any other case the route is only navigated.
        return if (context is Activity && requestCode != null) {
            routeBuilder.startForResult(context, requestCode)
        } else {
            routeBuilder.navigate(context)
        }
    }
}
