/*
 * Holds a shelf page with a background image, the chosen tab index, an optional list of subject
 * tabs and a container zip, and flattens it into a Parcel and back. writeToParcel writes the
 * background, the index, the tab list behind a presence marker, and then the zip. The constructor
 * reads them back in that order, with createList handling the list. Each tab is written and read
 * through SingleSubjectCapsuleToyShelfTabVO's own writeToParcel and CREATOR.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyShelfPageVO(
    val backgroundImageUrl: String = "",
    val chosenTabIdx: Int = 0,
    val singleSubjectTabs: List<SingleSubjectCapsuleToyShelfTabVO>? = null,
    val containerResourceZip: String? = null,
) : BaseData(), Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            createList(source),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundImageUrl)
        writeInt(chosenTabIdx)
        val tabs = singleSubjectTabs
        // A null list writes only the marker 0, while an empty list writes 1 and then size 0, so
        // it reads back as an empty list rather than null.
        if (tabs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tabs.size)
            for (tab in tabs) {
                // Each tab writes inline into this same parcel, so its reader must consume exactly
                // what it wrote, or containerResourceZip is read from the wrong position.
                tab.writeToParcel(this, flags)
            }
        }
        writeString(containerResourceZip)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyShelfPageVO> = object : Parcelable.Creator<CapsuleToyShelfPageVO> {
            override fun createFromParcel(source: Parcel): CapsuleToyShelfPageVO = CapsuleToyShelfPageVO(source)
            override fun newArray(size: Int): Array<CapsuleToyShelfPageVO?> = arrayOfNulls(size)
        }

        // Reads a null marker, then the size and the items
        private fun createList(source: Parcel): List<SingleSubjectCapsuleToyShelfTabVO>? {
            if (source.readInt() == 0) {
                return null
            }
            val size = source.readInt()
            // The list is presized from the count read; with size 0 the loop does not run and an
            // empty list is returned.
            val list = ArrayList<SingleSubjectCapsuleToyShelfTabVO>(size)
            for (i in 0 until size) {
                list.add(SingleSubjectCapsuleToyShelfTabVO.CREATOR.createFromParcel(source))
            }
            return list
        }
    }
}
