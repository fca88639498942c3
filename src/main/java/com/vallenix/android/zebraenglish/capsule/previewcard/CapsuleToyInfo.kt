/*
 * Carries a capsule toy's optional coordinate, image URL, id and gained flag, and parcels them
 * with the coordinate first and gained last. Each nullable non-string field gets an int presence
 * marker ahead of its value.
 */
package com.vallenix.android.zebraenglish.capsule.previewcard

import android.os.Parcel
import android.os.Parcelable

import com.vallenix.android.zebraenglish.capsule.v2.data.CoordinateVO
import com.zensazo.android.common.data.BaseData

data class CapsuleToyInfo(
    val coordinate: CoordinateVO?,
    val imageUrl: String?,
    val capsuleToyId: String?,
    val gained: Boolean?,
) : BaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing coordinate; otherwise a 1 is followed by the coordinate's own
        // fields.
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(capsuleToyId)
        // gained uses the same marker scheme: null becomes 0, and true becomes 1, 1.
        if (gained == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gained) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapsuleToyInfo> {
        override fun createFromParcel(parcel: Parcel): CapsuleToyInfo {
            // Reads in write order; the coordinate goes through CoordinateVO.CREATOR only when its
            // marker is nonzero, and the gained value int is read only after a nonzero marker.
            return CapsuleToyInfo(
                if (parcel.readInt() == 0) null else CoordinateVO.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<CapsuleToyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
