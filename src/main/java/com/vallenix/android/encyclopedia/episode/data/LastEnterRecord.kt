/*
 * Last-entry record: enterTime in epoch milliseconds, progress and a question flag, with
 * Parcelable written by hand. isValid holds while fewer than 604,800,000 ms have passed since
 * enterTime. This count fits in Int arithmetic.
 */
package com.vallenix.android.encyclopedia.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.tutor.common.model.BaseData

data class LastEnterRecord(
    var enterTime: Long,
    var progress: Int,
    var isQuestion: Boolean
): BaseData(), Parcelable {

    // a record stays valid for seven days
    fun isValid() = System.currentTimeMillis() - enterTime < 60 * 60 * 24 * 7 * 1000

    override fun describeContents(): Int = 0

    /**
     * Fields must be written in the exact order createFromParcel reads them: long, int, then the
     * flag as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(enterTime)
        out.writeInt(progress)
        out.writeInt(if (isQuestion) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastEnterRecord> = object : Parcelable.Creator<LastEnterRecord> {
            override fun createFromParcel(parcel: Parcel): LastEnterRecord {
                val enterTime = parcel.readLong()
                val progress = parcel.readInt()
                // Any nonzero int reads back as true.
                val isQuestion = parcel.readInt() != 0
                return LastEnterRecord(
                    enterTime,
                    progress,
                    isQuestion
                )
            }
            override fun newArray(i: Int): Array<LastEnterRecord?> = arrayOfNulls(i)
        }
    }
}
