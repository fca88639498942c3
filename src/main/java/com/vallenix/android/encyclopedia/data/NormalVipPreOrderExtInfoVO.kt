/*
 * Carries one optional equity text and parcels it by hand as a single string, which the Creator
 * reads back in the same slot, so a null survives the round trip.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class NormalVipPreOrderExtInfoVO(val equityText: String? = null) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(equityText)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<NormalVipPreOrderExtInfoVO> {

        override fun createFromParcel(parcel: Parcel): NormalVipPreOrderExtInfoVO =
                NormalVipPreOrderExtInfoVO(parcel.readString())

        override fun newArray(i: Int): Array<NormalVipPreOrderExtInfoVO?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NormalVipPreOrderExtInfoVO> = Creator()
    }
}
