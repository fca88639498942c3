/*
 * Wraps an optional list of MiscItem and parcels it by hand. It writes a presence flag, then the
 * size, then each item through MiscItem's own writeToParcel, and the reader rebuilds the items
 * with MiscItem.CREATOR. A null list and an empty list stay distinct: null writes only 0, while
 * empty writes 1 and then size 0.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MiscItemGroup(
        val itemList: List<MiscItem>? = null
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiscItemGroup> {
            override fun createFromParcel(source: Parcel): MiscItemGroup {
                // a leading 0 marks a null list, otherwise the size and the items follow
                val list = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val items = ArrayList<MiscItem>(size)
                    repeat(size) { items.add(MiscItem.CREATOR.createFromParcel(source)) }
                    items
                }
                return MiscItemGroup(list)
            }
            override fun newArray(size: Int): Array<MiscItemGroup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val items = itemList
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            for (item in items) {
                // Items are written inline with no per-item length, so reading depends on
                // MiscItem's write and read orders matching exactly.
                item.writeToParcel(dest, flags)
            }
        }
    }
}
