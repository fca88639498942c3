/*
 * Holds the texts, image URL and sale link used when sharing an encyclopedia card, and moves them
 * through an Android Parcel as eight nullable strings in a fixed order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class EncyclopediaCardShare(
        val cardShareImageUrl: String? = null,
        val cardShareDescPrefix: String? = null,
        val cardShareDesc: String? = null,
        val cardShareExploreDesc: String? = null,
        val packSaleUrl: String? = null,
        val packName: String? = null,
        val inviteText: String? = null,
        val rewardText: String? = null,
) : BaseData(), Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel.writeString accepts null itself, so no presence flags are needed; the field order
     * here is the wire format and must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardShareImageUrl)
        out.writeString(cardShareDescPrefix)
        out.writeString(cardShareDesc)
        out.writeString(cardShareExploreDesc)
        out.writeString(packSaleUrl)
        out.writeString(packName)
        out.writeString(inviteText)
        out.writeString(rewardText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncyclopediaCardShare> {

            override fun createFromParcel(parcel: Parcel): EncyclopediaCardShare {
                // Positional reads map back to constructor parameters in declaration order;
                // swapping two fields in either method would silently swap their values rather
                // than fail, because every slot is a string.
                return EncyclopediaCardShare(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            // Required by Parcelable.Creator to build typed arrays; every entry starts as null.
            override fun newArray(size: Int): Array<EncyclopediaCardShare?> {
                return arrayOfNulls(size)
            }

        }
    }
}
