/*
 * Describes one media item by url, numeric type and cover image, and flattens into a Parcel as
 * string, int, string in that order.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class MediaInfo(
    val mediaUrl: String? = null,
    val mediaType: Int = 0,
    val videoCover: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the same three values back in this order; mediaType is non-null, so
     * it always takes an int slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaUrl)
        out.writeInt(mediaType)
        out.writeString(videoCover)
    }

    class Creator : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel) = MediaInfo(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = Creator()
    }
}
