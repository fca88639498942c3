/*
 * Slides the bottom bar down by its own height over 200 ms, starting from translationY 0; e.g.
 * height 48 moves it from 0 to 48.
 */
package com.vallenix.android.zebraenglish.fragment

import android.animation.ObjectAnimator
import android.view.View

// 底部栏向下移出自身高度
class ViewSlideInRunnable(private val view: View, private val fragment: VideoPlayFragment) : Runnable {
    override fun run() {
        ObjectAnimator.ofFloat(fragment.bottomBarView,
                View.TRANSLATION_Y, 0f, fragment.getViewHeight(fragment.bottomBarView).toFloat()).setDuration(200).start()
    }
}
