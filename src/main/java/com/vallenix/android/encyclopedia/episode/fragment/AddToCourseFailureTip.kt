/*
 * After suspending 1500 ms, shows a fixed literal failure toast.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.zebra.android.ui.ZToast
import kotlinx.coroutines.delay

internal suspend fun showAddToCourseFailureTip() {
    delay(1500)
    ZToast.showToast("加入失败，请稍后重试")
}
