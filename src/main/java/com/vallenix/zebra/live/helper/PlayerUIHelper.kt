package com.vallenix.zebra.live.helper

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.vallenix.zebra.live.R

/**
 * Sizes of the large room's screen: the keynote box is 4:3 and fills the usable height; on a screen
 * wider than 16:9 the live container is held to 16:9 and centred; the chat column takes what is left.
 * The usable sizes are those of the window's root view (UIHelper), so they read 0 before the first
 * layout pass.
 */
object PlayerUIHelper {
    private const val KEYNOTE_RATIO = 4f / 3f
    private const val MAX_CONTAINER_RATIO = 16f / 9f

    /**
     * Width of the chat column beside the keynote box, 0 when there is none (or before layout).
     * With [landscape] the longer side of the window is taken as its width.
     */
    @JvmStatic
    fun getChatWidth(activity: Activity, landscape: Boolean): Int {
        var width = UIHelper.INSTANCE.getUsableWidth(activity)
        var height = UIHelper.INSTANCE.getUsableHeight(activity)
        if (landscape && height > width) {
            width = height.also { height = width }
        }
        val containerWidth = minOf(width.toFloat(), height * MAX_CONTAINER_RATIO)
        return maxOf(0, (containerWidth - height * KEYNOTE_RATIO).toInt())
    }

    /**
     * On a screen wider than 16:9 the live container gets a 16:9 width, centred; otherwise it is
     * left as it is.
     */
    @JvmStatic
    fun adjustLiveContainerWidthIfTallScreen(activity: Activity) {
        val width = UIHelper.INSTANCE.getUsableWidth(activity)
        val height = UIHelper.INSTANCE.getUsableHeight(activity)
        val maxWidth = (height * MAX_CONTAINER_RATIO).toInt()
        if (height <= 0 || width <= maxWidth) {
            return
        }
        val container = activity.findViewById<FrameLayout>(R.id.live_container) ?: return
        val params = container.layoutParams ?: return
        if (params.width == maxWidth) {
            return
        }
        params.width = maxWidth
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.CENTER_HORIZONTAL
        }
        container.layoutParams = params
    }
}
