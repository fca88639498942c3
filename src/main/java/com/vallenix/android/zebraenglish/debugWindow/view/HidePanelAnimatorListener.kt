/*
 * Runs when the panel's hide animation ends: it takes the detail panel out of layout at once,
 * then, 300 ms later on the main thread, shows the collapse handle again and sets the window's
 * flags to FLAG_NOT_FOCUSABLE alone, so the window stops taking key input.
 */
package com.vallenix.android.zebraenglish.debugWindow.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HidePanelAnimatorListener(private val debugView: DebugView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        debugView.detailContainer.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            debugView.collapseView.visibility = View.VISIBLE
            DebugView.applyWindowFlags(debugView, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}
