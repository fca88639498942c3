/*
 * Adapts an activity for wide screens. applyPadMode sets a background and insets the first content
 * child on both sides. makeViewFullScreenWidth lets a chosen view escape that inset. The activity
 * is held weakly, so calls after it is gone do nothing.
 */
package com.zebra.android.common.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import java.lang.ref.WeakReference
import unnamed.ScreenUtils

class PadModeAdapter(activity: ComponentActivity) {

    private val activityRef = WeakReference(activity)

    companion object {

        fun View.runWhenLaidOut(function: () -> Unit) {
            // A width of 0 means layout has not happened yet, so the action is posted to run
            // later.
            if (width > 0) function.invoke() else post { function.invoke() }
        }
    }

    private fun adjustParentClipMode(view: View) {
        // Turning off clipToPadding up to the content frame lets a widened view draw over its
        // ancestors' padding.
        var parent = view.parent as? ViewGroup?
        while (parent != null && parent.id != android.R.id.content) {
            parent.clipToPadding = false
            parent = parent.parent as? ViewGroup?
        }
    }

    fun applyPadMode() {
        activityRef.get()?.findViewById<FrameLayout>(android.R.id.content)?.let {
            it.setBackgroundResource(LibCommonConfigManager.config.padConfig.backgroundResId)
            val child = it.getChildAt(0)
            // For example, a screen 1080 px wide adds 270 px to both the start and end padding.
            val sw = ScreenUtils.getScreenWidth() / 4
            child.setPadding(
                child.paddingStart + sw,
                child.paddingTop,
                child.paddingEnd + sw,
                child.paddingBottom
            )
        }
    }

    fun makeViewFullScreenWidth(view: View, needTranslationX: Boolean) {
        adjustParentClipMode(view)
        activityRef.get()?.findViewById<FrameLayout>(android.R.id.content)?.let {
            it.runWhenLaidOut(
                MakeViewFullScreenWidthAction(it, view, needTranslationX)::invoke
            )
        }
    }
}
