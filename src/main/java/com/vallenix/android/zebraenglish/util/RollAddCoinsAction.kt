/*
 * Applies one coin addition: shows the capped gain, updates the helper's total and either reports
 * it or syncs the cached user point.
 */
package com.vallenix.android.zebraenglish.util

import com.vallenix.android.zebraenglish.episode.util.UserPointHelper

class RollAddCoinsAction(
    private val helper: CoinHelper,
    private val add: Int,
    private val callAddPoint: Boolean,
    private val count: Int,
    private val comeFromSubject: Int,
) : () -> Unit {

    override fun invoke() {
        // The displayed gain is capped by today's remainder: remaining 3 with add 5 shows 3,
        // remaining 0 shows 0.
        val addTemp = with(helper.pointRemainToday) {
            when {
                this <= 0 -> 0
                this <= add -> this
                else -> add
            }
        }

        helper.coinsTextView?.text = with(helper.coinsAnimNewHelper) { helper.point.toTextViewString(addTemp) }

        // The total grows by the full add, not the capped value.
        helper.point += add

        if (callAddPoint) {
            helper.addUserPoint(
                count = count,
                trueAdd = add,
                comeFromSubject = comeFromSubject,
                recordSubtype = 0
            )
        } else {
            UserPointHelper.userPointMayNull?.let {
                it.point = helper.point
                UserPointHelper.userPointMayNull = it
            }
        }
    }
}
