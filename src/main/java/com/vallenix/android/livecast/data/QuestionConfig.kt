/*
 * Wraps three long values in a Parcelable so they can pass through a Parcel. writeToParcel and
 * CREATOR must write and read the longs in the same fixed order.
 */
package com.vallenix.android.livecast.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class QuestionConfig(var onTime: Long = 0,
                          var exerciseTime: Long = 0,
                          var offTime: Long = 0) : BaseData(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(onTime)
            writeLong(exerciseTime)
            writeLong(offTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionConfig> {
            override fun createFromParcel(source: Parcel): QuestionConfig {
                // Reads the longs in the order writeToParcel wrote them (onTime, exerciseTime,
                // offTime); reordering either side silently swaps values.
                return source.run { QuestionConfig(readLong(), readLong(), readLong()) }
            }
            override fun newArray(size: Int): Array<QuestionConfig?> = arrayOfNulls(size)
        }
    }
}
