/*
 * Holds the result of removing a login token, a nullable success flag and an optional key, and
 * parcels them field by field in a fixed order.
 */
package com.zebra.android.login.verify.token.login

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 删除loginToken返回data
 */
data class RemoveTokenDto(
    val success: Boolean?,
    val key: String? = null
    ):BaseData(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null flag is written as a single 0; otherwise a 1 marker followed by the value
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success) 1 else 0)
        }
        // The key comes after the flag ints, so a reader must consume the flag first.
        out.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<RemoveTokenDto> {
        override fun createFromParcel(parcel: Parcel): RemoveTokenDto {
            // Kotlin evaluates arguments left to right, so the marker and flag are read before the
            // key: for example, ints 1 then 0 give success=false, and a single 0 gives null.
            return RemoveTokenDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RemoveTokenDto?> {
            return arrayOfNulls(size)
        }
    }
}
