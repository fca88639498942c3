/*
 * Parcelable holder for a resource id, a CDN list, a path and a content type. writeToParcel writes
 * the four fields in declaration order, and CREATOR reads them back in that same order, so adding,
 * removing or reordering a field means changing both sides together.
 */
package com.vallenix.zebraenglish.moment.common.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MapleData(
    var resourceId: String? = null,
    var cdns: List<String>? = null,
    var path: String? = null,
    var contentType: String? = null
) : BaseData(), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(resourceId)
            writeStringList(cdns)
            writeString(path)
            writeString(contentType)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MapleData> = object : Parcelable.Creator<MapleData> {
            override fun createFromParcel(parcel: Parcel) = MapleData(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MapleData>(size)

        }
    }
}
