/*
 * Pairs a media URL with an int media type and makes the pair parcelable: the string is written
 * first, then the int, and CREATOR reads them back in that same order.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class TrialEndImage(
    val mediaUrl: String?=null,

    val mediaType: Int=0,
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaUrl)
        dest.writeInt(mediaType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrialEndImage> = object : Parcelable.Creator<TrialEndImage> {
            override fun createFromParcel(parcel: Parcel): TrialEndImage {
                return TrialEndImage(
                    parcel.readString(),
                    parcel.readInt(),
                )
            }
            
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TrialEndImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
