/*
 * Builds a route to the landscape web app page, filling in the URL, title, navigation,
 * resource-directory, pop-direction and back-button extras, then starts that page when invoked as
 * a function.
 */
package com.zebra.service.webapp

import android.app.Activity
import android.content.Context
import unnamed.LogParams
import unnamed.RouterUtils

internal class LandscapeWebAppEndAction(
    private val url: String?,
    private val hideNavigation: Boolean,
    private val title: String?,
    private val useMathResourceDir: Boolean,
    private val popDirection: Int,
    private val backUrl: String?,
    private val btnName: String?,
    private val context: Context,
    private val requestCode: Int?,
) : () -> Any? {
    override fun invoke(): Any? {
        val routeBuilder =
            RouterUtils.buildRoute("/webAppApi/LandscapeWebAppActivity")
        routeBuilder.putString("url", url)
        routeBuilder.putBoolean(LogParams.hideNavigationKey, hideNavigation)
        routeBuilder.putString("title", title)
        routeBuilder.putBoolean("useMathResourceDir", useMathResourceDir)
        routeBuilder.putInt("popDirection", popDirection)
        routeBuilder.putString("backurl", backUrl)
        routeBuilder.putString("btn_name", btnName)
        // A result is requested only when the context is an Activity and a requestCode was given;
        // otherwise the route is navigated from the context, and the builder's return value is
        // passed back.
        return if (context is Activity && requestCode != null) {
            routeBuilder.startForResult(context, requestCode)
        } else {
            routeBuilder.navigate(context)
        }
    }

}
