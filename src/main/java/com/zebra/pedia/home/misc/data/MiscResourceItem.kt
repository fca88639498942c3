/*
 * Carries an image url, a target url and login and child-lock flags, and parcels them in
 * declaration order.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MiscResourceItem(
        val imageUrl: String? = null,
        val url: String? = null,
        val needLogin: Boolean = false,
        val needChildLock: Boolean = false
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiscResourceItem> {
            // Reads two strings and then two ints, mirroring writeToParcel; needLogin true with
            // needChildLock false arrives as 1 then 0.
            override fun createFromParcel(source: Parcel): MiscResourceItem = MiscResourceItem(source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0)
            override fun newArray(size: Int): Array<MiscResourceItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageUrl)
        writeString(url)
        writeInt((if (needLogin) 1 else 0))
        writeInt((if (needChildLock) 1 else 0))
    }

}
