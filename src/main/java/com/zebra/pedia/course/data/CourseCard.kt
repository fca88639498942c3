/*
 * Holds course card fields and writes them to an Android Parcel by hand, so createFromParcel must
 * read values in exactly the order writeToParcel writes them. Nullable Int and Boolean fields are
 * each written after a presence flag.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CourseCard(
    val courseId: Long,
    val clickToastButtonText: String? = null,
    val clickToastDesc: String? = null,
    val finished: Boolean,
    val imageUrl: String? = null,
    val locked: Boolean,
    val name: String? = null,
    val courseType: Int? = null,
    val lastSeenHere: Boolean? = null
) : BaseData(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(courseId)
            writeString(clickToastButtonText)
            writeString(clickToastDesc)
            // Booleans are written as the ints 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (finished) 1 else 0)
            writeString(imageUrl)
            writeInt(if (locked) 1 else 0)
            writeString(name)
            val courseType = courseType
            // A null courseType writes only the flag 0, while a value such as 3 writes the flag 1
            // and then 3.
            if (courseType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(courseType)
            }
            val lastSeenHere = lastSeenHere
            // lastSeenHere takes up to two ints: null gives 0, true gives 1 then 1, and false
            // gives 1 then 0.
            if (lastSeenHere == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (lastSeenHere) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourseCard> {
        /**
         * The reads follow the write order, so reordering either side shifts every field that
         * comes after it.
         */
        override fun createFromParcel(parcel: Parcel) = CourseCard(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CourseCard>(size)
    }
}
