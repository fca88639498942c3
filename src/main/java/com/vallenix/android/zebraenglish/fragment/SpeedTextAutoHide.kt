/*
 * Suspends 3 s, then hides the speed text; cancelling the coroutine first leaves it shown.
 */
package com.vallenix.android.zebraenglish.fragment

import com.vallenix.android.zebraenglish.util.ui.gone
import kotlinx.coroutines.delay

// 3 秒后隐藏倍速提示
internal suspend fun VideoPlayFragment.hideSpeedTextAfterDelay() {
    delay(3000)
    speedTextView?.gone()
}
