/*
 * Builds a route to the general web app page with the same extras as the landscape variant plus an
 * isLandscape flag, then launches it when invoked. Before launching, it may replace a non-Activity
 * context with the top activity, so that a result can still be requested.
 */
package com.zebra.service.webapp

import android.app.Activity
import android.content.Context
import unnamed.ActivityManager2
import unnamed.LogParams
import unnamed.RouterUtils
import com.zebra.android.common.util.ProductConfigManager

internal class WebAppEndAction(
    private val url: String?,
    private val hideNavigation: Boolean,
    private val title: String?,
    private val isLandscape: Boolean,
    private val useMathResourceDir: Boolean,
    private val popDirection: Int,
    private val backUrl: String?,
    private val btnName: String?,
    private val context: Context,
    private val requestCode: Int?,
) : () -> Any? {
    override fun invoke(): Any? {
        val routeBuilder =
            RouterUtils.buildRoute("/webAppApi/WebAppActivity")
        routeBuilder.putString("url", url)
        routeBuilder.putBoolean(LogParams.hideNavigationKey, hideNavigation)
        routeBuilder.putString("title", title)
        routeBuilder.putBoolean("isLandscape", isLandscape)
        routeBuilder.putBoolean("useMathResourceDir", useMathResourceDir)
        routeBuilder.putInt("popDirection", popDirection)
        routeBuilder.putString("backurl", backUrl)
        routeBuilder.putString("btn_name", btnName)

        // Without an Activity context in a special environment, start from the top activity instead
        var ctx = if (ProductConfigManager.isAnySpecialEnv() && context !is Activity) ActivityManager2.getInstance().topActivity else context

        // Example: in a special environment with an application Context and requestCode 7, ctx
        // becomes the top activity, so if that is an Activity, startForResult runs with 7 instead
        // of falling back to navigate.
        return if (ctx is Activity && requestCode != null) {
            routeBuilder.startForResult(ctx, requestCode)
        } else {
            routeBuilder.navigate(ctx)
        }
    }
}
