/*
 * Holds one capsule toy shelf item, with whether it is gained, its ids, its image, zip, name and
 * share-text strings, and its term, stage and week numbers, and flattens it into an Android Parcel
 * and back. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. The shelf containers call CREATOR to rebuild each item in place.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyShelfItemVO(
    val gained: Boolean = false,
    val semesterId: Int = 0,
    val imageUrl: String? = null,
    val capsuleToyId: String? = null,
    val resourceZip: String? = null,
    val name: String? = null,
    val shareText: String? = null,

    val termId: Int = -1,
    val stageId: Long = -1,
    val week: Int = -1,
) : BaseData(), Parcelable {
    /**
     * Reads the same ten values writeToParcel writes, in the same order; reordering one side
     * without the other shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readLong(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The boolean travels as an int: true becomes 1 and false becomes 0; the constructor
        // treats any nonzero int as true.
        writeInt((if (gained) 1 else 0))
        writeInt(semesterId)
        writeString(imageUrl)
        writeString(capsuleToyId)
        writeString(resourceZip)
        writeString(name)
        writeString(shareText)
        writeInt(termId)
        // stageId is a Long, so it is written with writeLong and read with readLong; a mismatch
        // would misalign the week value read after it.
        writeLong(stageId)
        writeInt(week)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyShelfItemVO> = object : Parcelable.Creator<CapsuleToyShelfItemVO> {
            override fun createFromParcel(source: Parcel): CapsuleToyShelfItemVO = CapsuleToyShelfItemVO(source)
            override fun newArray(size: Int): Array<CapsuleToyShelfItemVO?> = arrayOfNulls(size)
        }
    }
}
