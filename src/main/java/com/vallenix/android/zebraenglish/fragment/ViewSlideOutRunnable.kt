/*
 * Slides the top bar up by its full height over 200 ms, from translationY 0 to minus its height,
 * e.g. 0 to -56.
 */
package com.vallenix.android.zebraenglish.fragment

import android.animation.ObjectAnimator
import android.view.View

// 顶部栏向上移出自身高度
class ViewSlideOutRunnable(private val view: View, private val fragment: VideoPlayFragment) : Runnable {
    override fun run() {
        ObjectAnimator.ofFloat(fragment.topBarView, View.TRANSLATION_Y, 0f, -fragment.getViewHeight(fragment.topBarView).toFloat()).setDuration(200).start()
    }
}
