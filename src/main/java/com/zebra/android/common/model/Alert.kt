/*
 * Parcelable alert settings in which every field is nullable, so writeToParcel and CREATOR must
 * handle each field in the same order. The nullable Long and Boolean fields are each preceded by
 * an int flag, 0 for null and 1 for present.
 */
package com.zebra.android.common.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class Alert(
        val alertInterval: Long?,
        val alertKey: String?,
        val alertText: String?,
        val alertType: String?,
        val forceUpdate: Boolean?
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = object : Parcelable.Creator<Alert> {
            override fun createFromParcel(source: Parcel): Alert {
                // Reads in write order: a flag then a long, three strings, then a flag then an
                // int. For example, flag 1 followed by int 0 gives forceUpdate false.
                return Alert(
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if (alertInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(alertInterval)
        }

        parcel.writeString(alertKey)
        parcel.writeString(alertText)
        parcel.writeString(alertType)

        if (forceUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, with true written as 1 and false as 0.
            parcel.writeInt(if (forceUpdate) 1 else 0)
        }
    }
}
