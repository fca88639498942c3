/*
 * Holds an alert popup's image URL and its jump URL, and parcels them as two strings. CardSet
 * embeds it by calling writeToParcel and CREATOR.createFromParcel directly, so both sides must
 * keep this order.
 */
package com.zebra.pedia.home.explore.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 卡片弹窗
 */
data class CardSetAlert(
    /**
     * 弹窗图地址
     */
    val popImageUrl: String? = null,

    /**
     * 弹窗跳转地址
     */
    val promotionUrl: String? = null,
) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(popImageUrl)
        out.writeString(promotionUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardSetAlert> {
            // Reads popImageUrl first, then promotionUrl, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = CardSetAlert(
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<CardSetAlert?> = arrayOfNulls(size)
        }
    }
}
