/*
 * Holds a timestamp and a use-time value and carries them through a Parcel. writeToParcel writes a
 * long then an int, and Creator must read them back in that same order or the fields come back
 * corrupted.
 */
package com.vallenix.android.encyclopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class PediaCourseTime(
    val timeStamp: Long,
    val useTime: Int
) : BaseData(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(timeStamp)
        out.writeInt(useTime)
    }

    class Creator : Parcelable.Creator<PediaCourseTime> {
        override fun createFromParcel(parcel: Parcel): PediaCourseTime {
            return PediaCourseTime(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<out PediaCourseTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PediaCourseTime> = Creator()
    }
}
