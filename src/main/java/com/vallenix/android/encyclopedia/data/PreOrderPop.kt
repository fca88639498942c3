/*
 * Holds two optional strings, imgUrl and url, and makes them Parcelable by writing both with
 * writeString.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class PreOrderPop(
    val imgUrl: String?,
    val url: String?
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreOrderPop> {

            override fun createFromParcel(parcel: Parcel) = PreOrderPop(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PreOrderPop?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order imgUrl then url must match the read order in createFromParcel, or the two values
     * swap.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(url)
    }
}
