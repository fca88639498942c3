/*
 * Holds a title, subtitle and url, and lets the strip pass through a Parcel by writing and reading
 * the three strings in one fixed order.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class FloatingStrip(
    val title: String?,
    val subTitle: String?,
    val url: String?
): BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must stay title, subtitle, url to match the reads in createFromParcel; null
     * strings round-trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<FloatingStrip> {
        override fun createFromParcel(parcel: Parcel) = FloatingStrip(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<FloatingStrip>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingStrip> = Creator()
    }
}
