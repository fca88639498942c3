/*
 * Runs the count-down as one suspending chain: the scale count-down on the middle text, then the
 * combine animation that slides the side views together, a 500 ms lifecycle-aware pause, and last
 * the caller's completion action. State is shared through the CountDownViewUtils object, so
 * signals set elsewhere decide whether the later stages run.
 */
package com.vallenix.android.zebraenglish.util.ui.text

import android.text.TextPaint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.CommonTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import unnamed.logTag

private suspend fun CoroutineScope.countDownAnimationCallback(
    ownerRef: LifecycleOwner,
    middleTextView: TextView,
    paint: TextPaint,
    leftView: TextView,
    rightView: View,
    leftRightMargin: Int,
    afterCountDown: () -> Unit
) {
    val owner = WeakReference(ownerRef).get() ?: return
    CountDownViewUtils.performCountDownAnime(
        middleTextView,
        owner,
        paint
    )
    // A cancel raised during the count-down skips the combine stage and the completion action.
    if (CountDownViewUtils.cancelSignal.value==true){
        return
    }
    CountDownViewUtils.performCombineAnime(
        middleTextView, CountDownViewUtils.maxTextWidth,
        leftView, rightView,
        owner, leftRightMargin
    )
    lifecycleAwareDelay(owner, 500L)
    // Reset for the next round; the interrupt listener reads this flag.
    CountDownViewUtils.isFinished = false
    val tagBuilder = logTag(CommonTag.IPChapterResult, ContainerTag.NativeContainer)
    tagBuilder.i("CountDownViewUtils before afterCountDown animeSetInterupt ${CountDownViewUtils.cancelSignal.value} forceInterrupt ${CountDownViewUtils.resetSignal.value}")
    if (CountDownViewUtils.cancelSignal.value == true || CountDownViewUtils.resetSignal.value == true) {
        return
    }
    afterCountDown.invoke()
    return
}
