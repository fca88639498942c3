/*
 * Holds four nullable strings and a required integer type, and round-trips them through a Parcel.
 * The strings are written first and the int last, and createFromParcel reads them back in that
 * same order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * clickZoneType is the only property without a default value, so every constructor call must pass
 * it, including the one in createFromParcel.
 */
data class EncyclopediaCard3DClickZoneResourceVO(
    val name: String? = null,
    val displayText: String? = null,
    val displayPinyin: String? = null,
    val imageUrl: String? = null,
    val clickZoneType: Int,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(displayText)
        out.writeString(displayPinyin)
        out.writeString(imageUrl)
        out.writeInt(clickZoneType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncyclopediaCard3DClickZoneResourceVO> = object : Parcelable.Creator<EncyclopediaCard3DClickZoneResourceVO> {
            override fun createFromParcel(parcel: Parcel): EncyclopediaCard3DClickZoneResourceVO {
                // The four readString calls must precede readInt because writeToParcel writes the
                // int after the strings.
                return EncyclopediaCard3DClickZoneResourceVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<EncyclopediaCard3DClickZoneResourceVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
