/*
 * Holds one live room entry with its teacher, theme, start time and statuses, and derives display
 * text and live or reserved flags from those raw fields using the companion's constants and shared
 * formatter.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

data class SkyEpisodeInfo(
    val liveRoomId: Long,
    val teacherUserId: Long,
    val teacherName: String?,
    val teacherImageUrl: String?,
    val roomTheme: String?,
    val templateId: Long,
    val roomStartTime: Long,
    val roomStatus: Int,
    val reserveStatus: String?,
) : BaseData() {

    /**
     * Treats roomStartTime as epoch milliseconds, since format receives it as a Number, and
     * renders it in the device's default time zone.
     */
    val startTimeDesc: String get() {
        // e.g. 31 Mar 02:00pm
        return DATE_TIME_FORMATTER.format(roomStartTime)
    }

    /**
     * True only for status 2; preparing, finished, cancelled and any unlisted value read as not
     * live.
     */
    val isLiving: Boolean get() = roomStatus == ROOM_STATUS_ON_GOING
    /**
     * Exact, case-sensitive match, so a null or any other reserveStatus counts as not reserved.
     */
    val isReserved: Boolean get() = reserveStatus == STATUS_RESERVED

    companion object {
        const val ROOM_STATUS_PREPARING = 1
        const val ROOM_STATUS_ON_GOING = 2
        const val ROOM_STATUS_FINISHED = 3
        const val ROOM_STATUS_CANCELED = 4

        const val STATUS_RESERVED = "reserved"
        const val STATUS_NOT_RESERVED = "not_reserved"

        private val DATE_TIME_FORMATTER = SimpleDateFormat("dd MMM hh:mma", Locale.ENGLISH).apply {
            dateFormatSymbols = DateFormatSymbols(Locale.ENGLISH).apply {
                // Replaces the default markers so the pattern's a prints lowercase am or pm.
                amPmStrings = arrayOf("am", "pm")
            }
        }
    }
}
