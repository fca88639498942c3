/*
 * Holds one country or region entry and makes it Parcelable so it can pass between Android
 * components. writeToParcel and Creator.createFromParcel must keep the same seven-field order, and
 * null strings survive the round trip.
 */
package com.vallenix.android.zebraenglish.login.country.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CountryRegionData(
    val sc: String? = null,
    val tc: String? = null,
    val en: String? = null,
    val code: Int = 0,
    val pinyin: String? = null,
    val locale: String? = null,
    val flag: String? = null,
) : BaseData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryRegionData> = Creator()
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sc)
            writeString(tc)
            writeString(en)
            // Only code is an Int, so its read in createFromParcel must stay fourth.
            writeInt(code)
            writeString(pinyin)
            writeString(locale)
            writeString(flag)
        }
    }

    class Creator : Parcelable.Creator<CountryRegionData> {
        override fun createFromParcel(parcel: Parcel) = CountryRegionData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<CountryRegionData?> {
            return arrayOfNulls(size)
        }
    }
}
