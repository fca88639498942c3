/*
 * Holds a VIP reminder's expiry time and jump URL, which are parcelled as a long followed by a
 * nullable string and read back in that order.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class PediaVipRemindVO(
        val expireTime: Long = 0,
        val jumpUrl: String? = null,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PediaVipRemindVO> {
            override fun createFromParcel(parcel: Parcel): PediaVipRemindVO {
                return PediaVipRemindVO(expireTime = parcel.readLong(), jumpUrl = parcel.readString())
            }

            override fun newArray(size: Int): Array<PediaVipRemindVO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // expireTime is non-nullable with a default of 0, so it is written as a plain long with no
        // null marker.
        parcel.writeLong(expireTime)
        parcel.writeString(jumpUrl)
    }

    override fun describeContents(): Int = 0
}
