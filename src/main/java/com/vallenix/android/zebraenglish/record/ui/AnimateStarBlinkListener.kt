/*
 * Animator callback that fades the blink image out to full transparency over 132 ms with
 * deceleration, clearing the view animator's listener.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.animation.Animator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

private class AnimateStarBlinkListener constructor(val blink: ImageView) : Function1<Animator, Unit> {
    override fun invoke(animator: Animator) {
        blink.animate().alpha(0f).setStartDelay(0).setDuration(132).setInterpolator(DecelerateInterpolator()).setListener(null)
    }
}
