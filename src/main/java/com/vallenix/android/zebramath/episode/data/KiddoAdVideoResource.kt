/*
 * Carries an advertisement video URL and a sales page URL, and makes them Parcelable by hand:
 * writeToParcel writes both strings, and CREATOR rebuilds the object by reading them back.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 资源包: 广告视频+销售页URL
 */
data class KiddoAdVideoResource(
    val advertisementVideoUrl: String? = null,
    val salesPageUrl: String? = null
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is the parcel format: createFromParcel reads by position, so reordering
        // here but not there would swap the two URLs. Null values are written and read back as
        // null.
        out.writeString(advertisementVideoUrl)
        out.writeString(salesPageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KiddoAdVideoResource> =
            object : Parcelable.Creator<KiddoAdVideoResource> {
                override fun createFromParcel(parcel: Parcel): KiddoAdVideoResource {
                    return KiddoAdVideoResource(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<KiddoAdVideoResource?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
