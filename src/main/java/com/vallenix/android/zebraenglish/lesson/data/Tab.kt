/*
 * Holds a subject number, a description, and optional button text, button description and jump
 * target. It parcels them as one int followed by four nullable strings. Creator passes the reads
 * positionally into the constructor, so the write order and the argument order must match. Adding
 * or moving a field on one side only shifts every later value.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class Tab(
    val subject: Int,
    val tabDesc: String?,

    val buttonText: String? = null,
    val buttonDesc: String? = null,
    val jumpUrl: String? = null
): BaseData(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(subject)
            writeString(tabDesc)
            // Fields that default to null survive the round trip, since writeString and readString
            // carry null.
            writeString(buttonText)
            writeString(buttonDesc)
            writeString(jumpUrl)
        }
    }
    class Creator: Parcelable.Creator<Tab> {
        override fun createFromParcel(source: Parcel): Tab {
            // Arguments are evaluated left to right, which gives the read order subject, tabDesc,
            // buttonText, buttonDesc, jumpUrl.
            return Tab(
                source.readInt() ,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = Creator()
    }
 }
