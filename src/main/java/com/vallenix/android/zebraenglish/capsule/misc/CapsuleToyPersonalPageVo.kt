/*
 * Holds the image URLs of the capsule toys a user has gained, plus an entrance flag, and parcels
 * them as a string list followed by an int.
 */
package com.vallenix.android.zebraenglish.capsule.misc

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyPersonalPageVo(
    val gainedCapsuleToyImages: List<String>,
    val hasEntrance: Boolean = false,
) : BaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(gainedCapsuleToyImages)
        // Written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (hasEntrance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapsuleToyPersonalPageVo> {
        override fun createFromParcel(parcel: Parcel): CapsuleToyPersonalPageVo {
            // The !! relies on the list having been written from a non-null property, so a
            // matching parcel never yields a null list here.
            return CapsuleToyPersonalPageVo(
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CapsuleToyPersonalPageVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
