/*
 * Carries an optional error type and index as a Parcelable, where either value may be null.
 * createFromParcel reads each presence flag and reads the value only when that flag is nonzero, in
 * the same order the fields are written.
 */
package com.vallenix.android.cocos.container

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import unnamed.ParcelIntWriter

data class CocosEventData(
    var errorType: Int? = -1,
    val index: Int? = 0,
) : BaseData(), Parcelable {
    // Each nullable field is written as a presence flag (0 = null) followed by its value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        errorType
            ?.also {
            ParcelIntWriter.writeIntPair(out,1, it)
        } ?: out.writeInt(0)

        index
            ?.also {
                ParcelIntWriter.writeIntPair(out,1, it)
            } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CocosEventData> {
        override fun createFromParcel(parcel: Parcel): CocosEventData {
            // Reading errorType before index matches the write order; swapping them would assign
            // each pair to the wrong field.
            return CocosEventData(
                errorType = if(parcel.readInt() == 0) null else parcel.readInt(),
                index = if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CocosEventData?> {
            return arrayOfNulls(size)
        }
    }
}
