/*
 * Checks whether a calendar's hour and minute fall inside a daily window, inclusive at both ends.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData
import java.util.Calendar

data class RestData(
    val fromHour: Int,
    val fromMin: Int,
    val endHour: Int,
    val endMin: Int
) : BaseData() {

    fun inTimeSlot(calendar: Calendar): Boolean {
        val curTime = calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
        // A start before the end is a same-day window, e.g. 9:30–11:15 at 10:05 takes the else
        // branch and matches; otherwise the window wraps past midnight.
        if (fromHour < endHour || fromHour == endHour && fromMin < endMin) {
            return when (curTime.first) {
                fromHour -> curTime.second >= fromMin
                endHour -> curTime.second <= endMin
                else -> curTime.first <= endHour && fromHour <= curTime.first
            }
        }
        // The slot wraps past midnight
        return when (curTime.first) {
            // E.g. 22:00–06:00 matches 23:10 through the first else clause and 03:00 through the
            // second, but not 12:00.
            fromHour -> curTime.second >= fromMin
            endHour -> curTime.second <= endMin
            else ->
                fromHour <= curTime.first && curTime.first <= LAST_HOUR ||
                FIRST_HOUR <= curTime.first && curTime.first <= endHour
        }
    }

    companion object {

        const val FIRST_HOUR = 0
        const val LAST_HOUR = 23
    }
}
