/*
 * Defines a commerce item that can travel through Android Parcels. writeToParcel writes six fields
 * in a fixed order, and CREATOR rebuilds the item by reading them back in that order through a
 * private constructor.
 */
package com.zebra.pedia.home.mission.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CommerceData(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val materialId: Long,
    val resourceId: Long,
): BaseData(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in the private constructor. writeString
     * accepts null, so the nullable text fields round-trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(imageUrl)
        out.writeString(url)
        out.writeLong(materialId)
        out.writeLong(resourceId)
    }

    class Creator : Parcelable.Creator<CommerceData> {
        override fun createFromParcel(parcel: Parcel): CommerceData = CommerceData(parcel)
        override fun newArray(size: Int): Array<CommerceData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommerceData> = Creator()
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
    )
}
