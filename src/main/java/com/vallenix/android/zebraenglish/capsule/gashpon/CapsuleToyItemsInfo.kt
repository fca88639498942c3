/*
 * Describes one capsule toy (whether it was gained, its image URL, its id and an optional
 * coordinate) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: a presence
 * int and the gained value, two strings, then a presence int and the nested coordinate.
 */
package com.vallenix.android.zebraenglish.capsule.gashpon

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyItemsInfo(
    val gained: Boolean? = false,
    val imageUrl: String? = "",
    val capsuleToyId: String? = "",
    val coordinate: CapsuleToyCoordinate? = null
) : BaseData(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null gained is written as a single 0, and a set value as 1 followed by the value, so
        // true becomes 1, 1 and false becomes 1, 0.
        if (gained == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (gained) 1 else 0)
        }
        dest.writeString(imageUrl)
        dest.writeString(capsuleToyId)
        if (coordinate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The coordinate writes its own fields inline, and they are read back through
            // CapsuleToyCoordinate.CREATOR.
            coordinate.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapsuleToyItemsInfo> {
        override fun createFromParcel(parcel: Parcel): CapsuleToyItemsInfo {
            // Arguments are read in write order; takeIf turns a 0 marker into null without reading
            // a second int, which keeps the later reads aligned.
            return CapsuleToyItemsInfo(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) CapsuleToyCoordinate.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CapsuleToyItemsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
