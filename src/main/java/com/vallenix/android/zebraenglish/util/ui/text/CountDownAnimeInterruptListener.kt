/*
 * Reacts to the interrupt signal: when it turns true before the combine stage has run, it cancels
 * a running scale animation and, if a count-down was in progress, jumps straight to the combine
 * animation so the views end in their joined layout.
 */
package com.vallenix.android.zebraenglish.util.ui.text

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger

class CountDownAnimeInterruptListener(
    val middleTextView: TextView,
    val leftView: TextView,
    val rightView: View,
    val owner: LifecycleOwner,
    val leftRightMargin: Int
) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        Logger.i("CountDownViewUtils animeSetInterupt $p1")
        if (p1 == true) {
            // The combine stage already ran, so only the counting flag needs clearing.
            if (CountDownViewUtils.isFinished) {
                CountDownViewUtils.isCounting = false
                return
            }
            CountDownViewUtils.scaleAnimatorSet.apply {
                if (isRunning) {
                    cancel()
                }
            }
            if (CountDownViewUtils.isCounting) {
                CountDownViewUtils.isCounting = false
                CountDownViewUtils.performCombineAnime(
                    middleTextView, CountDownViewUtils.maxTextWidth,
                    leftView, rightView,
                    owner,
                    leftRightMargin
                )
            }
        }
    }
}
