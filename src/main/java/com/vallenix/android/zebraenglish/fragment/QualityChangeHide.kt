/*
 * Waits 2 s, then hides the quality panel, clears qualityChanging and refits the tip banner;
 * cancelling during the wait skips these steps.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun VideoPlayFragment.handleQualityChange() {
    //1.倒计时2s
    delay(2000)
    //2.隐藏画质切换块
    qualityLayout?.visibility = View.GONE
    //3.清空 正在画质切换的标记位
    qualityChanging = false
    //4.更新横幅的边距
    netChangeLogic?.updateTipMargin()
}
