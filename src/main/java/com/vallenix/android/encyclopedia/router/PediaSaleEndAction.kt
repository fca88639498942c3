/*
 * Opens the sale web app page as a zero-argument function object that captures every route value
 * at construction. On invoke it picks the HD or the standard sale activity by device type and adds
 * the url, navigation, title, back url, button, orientation, expand and pop-direction extras. For
 * one product it adds task flags. It then navigates with the given context, or with the top
 * activity when a special environment meets a non-Activity context.
 */
package com.vallenix.android.encyclopedia.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ActivityManager
import unnamed.LogParams
import unnamed.RouterUtils

/**
 * Implementing () -> Any? lets this class go where a plain lambda is expected; each invoke builds
 * and navigates a fresh route from the same captured values.
 */
private class PediaSaleEndAction(
    private val url: String,
    private val hideNavigation: Boolean,
    private val title: String?,
    private val backUrl: String?,
    private val btnName: String?,
    private val isLandscape: Boolean,
    private val autoExpand: Boolean,
    private val popDirection: Int,
    private val context: Context
) : (() -> Any?) {

    override fun invoke(): Any? {
        return RouterUtils.buildRoute(
            if (ProductConfigManager.isSpecialDevice()) {
                "/encyclopedia/HDPediaSaleWebAppActivity"
            } else {
                "/encyclopedia/PediaSaleWebAppActivity"
            }
        ).withString("url", url)
            .withBoolean(LogParams.hideNavigationKey, hideNavigation)
            .withString("title", title)
            .withString("backurl", backUrl)
            .withString("btn_name", btnName)
            .withBoolean("isLandscape", isLandscape)
            .withBoolean("autoExpand", autoExpand)
            .withInt("popDirection", popDirection)
            .run {
                // The flags are set on the builder's own postcard, so returning this keeps the
                // chain going.
                if (ProductConfigManager.isProduct24000007()) {
                    // FLAG_ACTIVITY_CLEAR_TOP:如果被启动的Activity已经存在当前任务栈，则会清除它之上的所有Activity
                    // FLAG_ACTIVITY_NEW_TASK:在新的任务栈中启动Activity
                    postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this
            }.navigate(
                if (ProductConfigManager.isAnySpecialEnv() && context !is Activity) {
                    ActivityManager.getInstance().getTopActivity()
                } else {
                    context
                }
            )
    }
}
