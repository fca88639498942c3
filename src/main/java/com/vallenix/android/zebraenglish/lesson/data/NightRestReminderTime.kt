/*
 * Holds an interval, title, message and RestData slots; a calendar time matches when any slot
 * contains it, and a null or empty list never matches.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData
import java.util.Calendar

data class NightRestReminderTime(
    val interval: Int,
    val title: String?,
    val message: String?,
    val data: List<RestData>?
) : BaseData() {

    fun inTimeSlot(calendar: Calendar): Boolean {
        return !data.isNullOrEmpty() && data.any { it.inTimeSlot(calendar) }
    }
}
