/*
 * Holds a list of award popup details that may be null and parcels it by hand. The list is written
 * as a presence flag, then a size, then each detail record inline. CREATOR reads the same sequence
 * back, reading each element with AwardDialogDetail's creator.
 */
package com.vallenix.android.zebraenglish.dialog.portal

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class AwardDialogInfoVo(
    val infoVOS: List<AwardDialogDetail>?
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = infoVOS
        // 0 marks a null list; otherwise 1, the size, then each item
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each detail is written inline, with no class name, so the reader must call
            // AwardDialogDetail.CREATOR directly rather than use a generic readParcelable.
            for (detail in list) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardDialogInfoVo> {
        override fun createFromParcel(parcel: Parcel): AwardDialogInfoVo {
            val list: ArrayList<AwardDialogDetail>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // For example, a list of two details is read as the ints 1 and 2 followed by two
                // nine-value records, in the order they were written.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(AwardDialogDetail.CREATOR.createFromParcel(parcel))
                }
            }
            return AwardDialogInfoVo(list)
        }

        override fun newArray(size: Int): Array<AwardDialogInfoVo?> {
            return arrayOfNulls(size)
        }
    }

}
