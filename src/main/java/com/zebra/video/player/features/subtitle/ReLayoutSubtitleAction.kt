/*
 * Moves the subtitle view between the top and the bottom of the player by changing its gravity,
 * its margin and its padding.
 */
package com.zebra.video.player.features.subtitle

import android.view.Gravity
import android.widget.FrameLayout
import unnamed.ViewUtils2

/**
 * Called with the flag from the player's layout-change listener, so each change of layout
 * reapplies one of the two placements.
 */
internal class ReLayoutSubtitleAction(private val feature: SubtitleFeature, private val top: Boolean) : () -> Unit {
    override fun invoke() {
        val lp = feature.subtitleView.layoutParams as FrameLayout.LayoutParams
        if (top) {
            lp.gravity = Gravity.TOP
            lp.topMargin = ViewUtils2.dpToPx(40)
            feature.subtitleView.setPadding(0, 0, 0, 0)
        } else {
            lp.gravity = Gravity.BOTTOM
            feature.subtitleView.setPadding(0, 0, 0, ViewUtils2.dpToPx(37))
        }
    }
}
