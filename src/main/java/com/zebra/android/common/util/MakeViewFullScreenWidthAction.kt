/*
 * Widens a view to the content frame's width and can shift it left by a quarter of that width; it
 * runs as a deferred action.
 */
package com.zebra.android.common.util

import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth

internal class MakeViewFullScreenWidthAction(
    private val contentView: FrameLayout,
    private val view: View,
    private val needTranslationX: Boolean
): () -> Unit {
    override fun invoke() {
        val fullWidth = contentView.width
        // 宽度放大到内容区宽度，使其满屏
        view.setLayoutWidth(fullWidth)
        // 向左平移四分之一宽度
        if (needTranslationX) {
            // For example, a width of 1200 gives -300f; integer division drops any remainder.
            view.translationX = -(fullWidth / 4).toFloat()
        }
    }
}
