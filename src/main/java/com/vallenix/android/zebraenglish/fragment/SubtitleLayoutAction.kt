/*
 * Moves the subtitle view to the top or bottom of its FrameLayout by editing its gravity, margin
 * and padding.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.Gravity
import android.widget.FrameLayout
import unnamed.dpToPx

class SubtitleLayoutAction(private val fragment: VideoPlayFragment, private val top: Boolean) : () -> Unit {
    override fun invoke() {
        val subtitleLayoutParams = fragment.subtitleView?.layoutParams as FrameLayout.LayoutParams
        // Top placement uses a 40 dp top margin with padding cleared. Bottom placement uses a 37
        // dp bottom padding instead.
        if (top) {
            subtitleLayoutParams.gravity = Gravity.TOP
            subtitleLayoutParams.topMargin = 40.dpToPx()
            fragment.subtitleView?.setPadding(0, 0, 0, 0)
        } else {
            subtitleLayoutParams.gravity = Gravity.BOTTOM
            fragment.subtitleView?.setPadding(0, 0, 0, 37.dpToPx())
        }
    }
}
