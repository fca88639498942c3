/*
 * Holds a popup's background image URL and jump URL, and implements Parcelable by hand so it can
 * be written to and rebuilt from a Parcel.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class EncyclopediaCardPopupNotification(
    val backgroundImageUrl: String? = null,
    val jumpUrl: String? = null
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes both strings in declaration order, and createFromParcel reads them back by position,
     * so changing one order without the other swaps the two URLs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImageUrl)
        out.writeString(jumpUrl)
    }

    companion object CREATOR : Parcelable.Creator<EncyclopediaCardPopupNotification> {
        override fun createFromParcel(parcel: Parcel): EncyclopediaCardPopupNotification {
            return EncyclopediaCardPopupNotification(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EncyclopediaCardPopupNotification?> {
            return arrayOfNulls(size)
        }
    }
}
