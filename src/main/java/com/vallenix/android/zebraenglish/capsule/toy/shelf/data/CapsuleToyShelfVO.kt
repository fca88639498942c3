/*
 * Holds a named shelf and its optional list of CapsuleToyShelfItemVO items, and flattens it into a
 * Parcel and back. writeToParcel writes the name, then a marker of 0 for a null list or 1 followed
 * by the count and each item's own parcel form. The constructor reads the name, then lets
 * createList read the list in that order.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyShelfVO(
    val shelfName: String? = null,
    val items: List<CapsuleToyShelfItemVO>? = null,
) : BaseData(), Parcelable {
    /**
     * The name must be read before createList, matching the write order, or the list marker would
     * be read from the string's bytes.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            createList(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shelfName)
        val list = items
        // Null and empty lists differ: null writes only 0, while empty writes 1 and then 0 and
        // reads back as an empty list.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                // Items are written back to back with no per-item length, so createList relies on
                // each item reading exactly its ten values.
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyShelfVO> = object : Parcelable.Creator<CapsuleToyShelfVO> {
            override fun createFromParcel(source: Parcel): CapsuleToyShelfVO = CapsuleToyShelfVO(source)
            override fun newArray(size: Int): Array<CapsuleToyShelfVO?> = arrayOfNulls(size)
        }

        // Reads a null marker, then the size and the items
        private fun createList(source: Parcel): List<CapsuleToyShelfItemVO>? {
            if (source.readInt() == 0) {
                return null
            }
            val size = source.readInt()
            val list = ArrayList<CapsuleToyShelfItemVO>(size)
            for (i in 0 until size) {
                list.add(CapsuleToyShelfItemVO.CREATOR.createFromParcel(source))
            }
            return list
        }
    }
}
