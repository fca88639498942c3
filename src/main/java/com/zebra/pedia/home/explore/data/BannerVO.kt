/*
 * Holds a banner's image URL and link URL, and passes them through a Parcel by writing and reading
 * both strings in the same order.
 */
package com.zebra.pedia.home.explore.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class BannerVO (
    val imageUrl: String? = null,
    val url: String? = null,
) : BaseData(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerVO> {
            // Reads the two strings in the order writeToParcel wrote them. Swapping either side
            // would put the link URL into imageUrl.
            override fun createFromParcel(parcel: Parcel) = BannerVO(
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<BannerVO?> = arrayOfNulls(size)
        }
    }
}
