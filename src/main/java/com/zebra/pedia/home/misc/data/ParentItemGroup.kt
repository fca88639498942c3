/*
 * Bundles a title, a see-more string and an optional list of ParentItem rows, and makes the group
 * Parcelable. The list is written as a presence flag, then a count, then each item through
 * ParentItem's own writer. The CREATOR reads these back in the same order through
 * ParentItem.CREATOR, so both sides must stay in step.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ParentItemGroup(
    val clickSeeMore: String? = null,
    val items: List<ParentItem>? = null,
    val title: String? = null,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentItemGroup> {
            override fun createFromParcel(parcel: Parcel) = ParentItemGroup(
                clickSeeMore = parcel.readString(),
                items = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ParentItem>(size)
                    for (i in 0 until size) {
                        list.add(ParentItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                title = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ParentItemGroup>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clickSeeMore)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many ParentItem records follow before title.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }
}
