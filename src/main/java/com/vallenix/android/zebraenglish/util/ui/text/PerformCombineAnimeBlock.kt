/*
 * Slides the left and right views toward each other so they meet where the hidden middle text was,
 * then suspends for the 260 ms animation after marking the shared state finished.
 */
package com.vallenix.android.zebraenglish.util.ui.text

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay

private suspend fun performCombineAnimeBlock(
    middleTextView: TextView,
    maxWidth: Float,
    leftRightMargin: Int,
    leftView: TextView,
    rightView: View,
    owner: LifecycleOwner
) {
    middleTextView.apply {
        val layoutParam = layoutParams
        if (layoutParam is ViewGroup.MarginLayoutParams) {
            val duration = 260L
            // Half of the middle slot's width plus margins, minus the side gap; for example
            // margins 10 and 10, width 100 and gap 20 give (10+10+100-20)/2 = 50 px each way.
            val offset =
                (layoutParam.leftMargin + layoutParam.rightMargin + maxWidth - leftRightMargin) / 2
            if (offset < 0) {
                return
            }
            val leftAnimation = ObjectAnimator.ofFloat(
                leftView, "translationX", 0F, offset
            )
            val rightAnimation = ObjectAnimator.ofFloat(
                rightView, "translationX", 0F, -offset
            )
            CountDownViewUtils.combineAnimatorSet.apply {
                playTogether(leftAnimation, rightAnimation)
                // Refers to the middle text view, which is hidden as the side views close in.
                visibility = View.INVISIBLE
                this.duration = duration
                start()
            }
            CountDownViewUtils.isFinished = true
            lifecycleAwareDelay(owner, duration)
        }
    }

}
