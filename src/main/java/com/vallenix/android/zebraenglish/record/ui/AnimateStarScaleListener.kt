/*
 * Animator callback that returns the star image to normal scale on both axes in 66 ms with
 * deceleration, clearing the view animator's listener.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.animation.Animator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

private class AnimateStarScaleListener constructor(val star: ImageView) : Function1<Animator, Unit> {
    override fun invoke(animator: Animator) {
        star.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(66).setInterpolator(DecelerateInterpolator()).setListener(null)
    }
}
