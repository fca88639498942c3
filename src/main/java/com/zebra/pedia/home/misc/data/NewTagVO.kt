/*
 * Holds a resource id, a type and a nullable, mutable showNewTag flag, and parcels them so that a
 * null flag survives the round trip.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class NewTagVO(
        val resourceId: String? = null,
        var showNewTag: Boolean? = false,
        val type: String? = null
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewTagVO> {
            override fun createFromParcel(source: Parcel): NewTagVO = NewTagVO(source.readString(), if (source.readInt() == 0) null else source.readInt() != 0, source.readString())
            override fun newArray(size: Int): Array<NewTagVO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(resourceId)
        // A leading 0 marks showNewTag as null, and no value int follows. False writes 1 then 0
        // and true writes 1 then 1, which createFromParcel reads back in that order.
        writeInt(if (showNewTag == null) 0 else 1)
        showNewTag?.let { writeInt((if (it) 1 else 0)) }
        writeString(type)
    }
}
