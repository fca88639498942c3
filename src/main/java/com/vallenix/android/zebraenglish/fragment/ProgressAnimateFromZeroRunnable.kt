/*
 * Animates the progress bar's translationY over 200 ms from 0 to its height plus bottom margin;
 * e.g. height 6 and margin 20 gives 0 to 26.
 */
package com.vallenix.android.zebraenglish.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout

// 进度条从原位向下移出自身高度加底部边距
class ProgressAnimateFromZeroRunnable(private val view: View, private val fragment: VideoPlayFragment) : Runnable {
    override fun run() {
        // The cast needs FrameLayout layout params on the bar.
        ObjectAnimator.ofFloat(fragment.progressView,
                View.TRANSLATION_Y,
                0f,
                (fragment.getViewHeight(fragment.progressView) + (fragment.progressView?.layoutParams as FrameLayout.LayoutParams).bottomMargin).toFloat()).setDuration(200).start()
    }
}
