/*
 * Holds a pack tag's text and image URL and passes them through a Parcel as two nullable strings,
 * text first. createFromParcel reads them in the same order, so reordering only one side would
 * swap the two values.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class PackTagVO(
        val text: String? = null,
        val imageUrl: String? = null,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackTagVO> {
            override fun createFromParcel(parcel: Parcel): PackTagVO {
                return PackTagVO(text = parcel.readString(), imageUrl = parcel.readString())
            }

            override fun newArray(size: Int): Array<PackTagVO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0
}
