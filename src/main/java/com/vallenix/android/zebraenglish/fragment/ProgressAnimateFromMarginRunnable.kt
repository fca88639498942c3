/*
 * Slides the progress bar down over 200 ms from a Y offset equal to its bottom margin to that
 * margin plus its height; e.g. margin 20 and height 6 moves it from 20 to 26.
 */
package com.vallenix.android.zebraenglish.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout

// 进度条从底部边距处再向下移出自身高度
class ProgressAnimateFromMarginRunnable(private val view: View, private val fragment: VideoPlayFragment) : Runnable {
    override fun run() {
        // Both casts need the bar's layout params to be FrameLayout params.
        ObjectAnimator.ofFloat(fragment.progressView,
                View.TRANSLATION_Y,
                (fragment.progressView?.layoutParams as FrameLayout.LayoutParams).bottomMargin.toFloat(),
                (fragment.getViewHeight(fragment.progressView) + (fragment.progressView?.layoutParams as FrameLayout.LayoutParams).bottomMargin).toFloat()).setDuration(200).start()
    }
}
