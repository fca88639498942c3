/*
 * Holds one timestamp of when something was last shown. It is parceled as a single long, so
 * createFromParcel must read exactly what writeToParcel writes, in the same order.
 */
package com.vallenix.android.encyclopedia.newhome.store

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class ConfigGuide(var lastShownTimeStamp: Long = 0L) : BaseData(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastShownTimeStamp)
    }

    companion object CREATOR : Parcelable.Creator<ConfigGuide> {
        override fun createFromParcel(parcel: Parcel): ConfigGuide =
            ConfigGuide(parcel.readLong())

        override fun newArray(size: Int): Array<ConfigGuide?> = arrayOfNulls(size)
    }
}
