/*
 * Finishes a coins animation: after 630 ms it applies the coin addition, shows the total text,
 * removes the animation layer, then calls onEnd.
 */
package com.vallenix.android.zebraenglish.util

import android.widget.FrameLayout
import android.widget.TextView

import com.vallenix.android.zebraenglish.util.ui.removeSelf

import kotlinx.coroutines.delay

import unnamed.CoinsAnimNewHelper

suspend fun CoinsAnimNewHelper.runCoinsAnimEnd(
    onAddCoins: () -> Unit,
    totalTextView: TextView,
    viewGroupForAnim: FrameLayout,
    onEnd: () -> Unit,
) {
    delay(630L)

    onAddCoins()

    totalTextView.alpha = 1f

    viewGroupForAnim.removeSelf()

    onEnd()
}
