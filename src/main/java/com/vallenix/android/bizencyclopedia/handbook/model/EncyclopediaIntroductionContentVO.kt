/*
 * Pairs an introduction audio URL with an optional list of property descriptions and writes both
 * to a Parcel. The list is written as a presence flag, a size, then for each element its own
 * presence flag followed by EncyclopediaCardPropertyDesc's parcel body, and createFromParcel
 * undoes these steps in the same order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class EncyclopediaIntroductionContentVO(
        val introductionAudioUrl: String?,
        val propertyDesc: List<EncyclopediaCardPropertyDesc?>? = null,
) : BaseData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(introductionAudioUrl)
        if (propertyDesc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val propertyDesc = propertyDesc
            // The size goes before the elements so the reader knows how many items to consume; an
            // empty list writes 1 then 0 and reads back as an empty list, while null writes only
            // 0.
            out.writeInt(propertyDesc.size)
            for (item in propertyDesc) {
                // Null elements are kept: each gets its own 0 marker, so list positions survive
                // the round trip.
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncyclopediaIntroductionContentVO> {

            override fun createFromParcel(parcel: Parcel): EncyclopediaIntroductionContentVO {
                return EncyclopediaIntroductionContentVO(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let {
                            val res = ArrayList<EncyclopediaCardPropertyDesc?>(it)
                            repeat(it) {
                                res += if (parcel.readInt() == 0) null else EncyclopediaCardPropertyDesc.CREATOR.createFromParcel(parcel)
                            }
                            res
                        },
                )
            }

            override fun newArray(size: Int): Array<EncyclopediaIntroductionContentVO?> {
                return arrayOfNulls(size)
            }

        }
    }
}
