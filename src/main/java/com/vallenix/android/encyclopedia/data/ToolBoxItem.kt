/*
 * Holds one toolbox entry (id, type, title, icon URL, jump URL, unread flag) and converts it to an
 * Android Parcel and back through writeToParcel and CREATOR. Both sides walk the six fields in one
 * fixed order, and reading them in any other order would assign values to the wrong fields.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class ToolBoxItem(
    val itemId: Long=0,

    val itemType: Int=0,

    val title: String?=null,

    val iconUrl: String?=null,

    val jumpUrl: String?=null,

    val unRead: Boolean=false,
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeInt(itemType)
        dest.writeString(title)
        dest.writeString(iconUrl)
        dest.writeString(jumpUrl)
        // unRead is stored as the int 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (unRead) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolBoxItem> = object : Parcelable.Creator<ToolBoxItem> {
            override fun createFromParcel(parcel: Parcel): ToolBoxItem {
                // Every non-string field is non-null with a default, so no presence markers are
                // read here.
                return ToolBoxItem(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                )
            }
            
            override fun newArray(size: Int): Array<ToolBoxItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
