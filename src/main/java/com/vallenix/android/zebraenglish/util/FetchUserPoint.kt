/*
 * Refreshes a CoinHelper's point counters from UserPointHelper and redraws its coins text.
 */
package com.vallenix.android.zebraenglish.util

import com.vallenix.android.zebraenglish.episode.util.UserPointHelper

import unnamed.CoinsTextHelper.setCoinsText

suspend fun CoinHelper.fetchUserPoint() {
    val data = UserPointHelper.getPoint(false)
    if (data.isSuccess) {
        val userPoint = data.userPoint ?: return
        // Without remote data, the text still redraws using the existing point.
        if (data.useRemote) {
            point = userPoint.point
            pointRemainToday = userPoint.pointRemainToday
        }
        setCoinsText(coinsTextView, point)
    }
}
