/*
 * Holds one property name and description, with an optional rich-text form of the description, and
 * moves it to and from an Android Parcel. writeToParcel and CREATOR must agree field for field:
 * two strings, then an int presence flag, then the RichText body only when that flag is 1.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.vallenix.android.zebraenglish.lesson.data.RichText
import com.zensazo.android.common.data.BaseData

data class EncyclopediaCardPropertyDesc(
        val propertyName: String? = null,
        val propertyDesc: String? = null,
        val richTextPropertyDesc: RichText? = null,
) : BaseData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(propertyName)
        out.writeString(propertyDesc)
        // A 0/1 marker comes before the optional RichText so the reader knows whether RichText
        // data follows; without it a null would shift every later read.
        if (richTextPropertyDesc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            richTextPropertyDesc.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncyclopediaCardPropertyDesc> {

            override fun createFromParcel(parcel: Parcel): EncyclopediaCardPropertyDesc {
                // Reads in exactly the write order; the third argument reads the flag and parses
                // RichText only when it is nonzero, so a flag of 0 gives null.
                return EncyclopediaCardPropertyDesc(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else RichText.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EncyclopediaCardPropertyDesc?> {
                return arrayOfNulls(size)
            }

        }
    }
}
