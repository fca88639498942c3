/*
 * Holds one calendar event's details and turns it into a Parcel and back, with an optional nested
 * weekly repeat rule. writeToParcel and each CREATOR.createFromParcel must handle fields in the
 * same order, because Parcel values are read by position. recurrenceRule builds an iCalendar
 * weekly RRULE string from the repeat rule, using weekdayRule for the BYDAY day code.
 */
package com.vallenix.android.zebra.calendar.event

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.zensazo.android.common.data.BaseData

@Keep
data class CalendarEventInfo(val title: String? = null,
                        val desc: String? = null,
                        val startTime: Long,
                        val endTime: Long,
                        val location: String? = null,
                        val repeatRule: RepeatRule? = null,
                        val remindTimeBeforeStart: Int = 0): BaseData(), Parcelable {


    @Keep
    @SuppressLint("ParcelCreator")
    data class RepeatRule(val count: Int, val weekday: Int): BaseData(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes count first and then weekday; createFromParcel reads two ints back in that same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(count)
            dest.writeInt(weekday)
        }

        companion object CREATOR : Parcelable.Creator<RepeatRule> {
            override fun createFromParcel(parcel: Parcel): RepeatRule {
                return RepeatRule(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RepeatRule?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here must match the order of constructor arguments in createFromParcel,
     * or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(location)
        // A leading int of 0 or 1 marks whether a repeat rule follows, so the reader knows whether
        // to consume its two ints.
        if (repeatRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            repeatRule.writeToParcel(dest, flags)
        }
        dest.writeInt(remindTimeBeforeStart)
    }

    companion object CREATOR : Parcelable.Creator<CalendarEventInfo> {
        override fun createFromParcel(parcel: Parcel): CalendarEventInfo {
            // Kotlin evaluates arguments left to right, so each read takes the next value in
            // written order.
            return CalendarEventInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RepeatRule.createFromParcel(parcel),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CalendarEventInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Weekday index (0 = Sunday) as an iCalendar BYDAY code
    private val weekdayRule: String
        get() {
            // A missing repeat rule, or a weekday outside 0..6, falls back to "MO".
            val weekday = repeatRule?.weekday ?: return "MO"
            return when (weekday) {
                0 -> "SU"
                1 -> "MO"
                2 -> "TU"
                3 -> "WE"
                4 -> "TH"
                5 -> "FR"
                6 -> "SA"
                else -> "MO"
            }
        }

    val recurrenceRule: String
        get() {
            // Returns an empty string when there is no repeat rule; count 4 with weekday 2 gives
            // "FREQ=WEEKLY;COUNT=4;WKST=SU;BYDAY=TU".
            return when (repeatRule) {
                null -> ""
                else -> "FREQ=WEEKLY;COUNT=${repeatRule.count};WKST=SU;BYDAY=$weekdayRule"
            }
        }
}
