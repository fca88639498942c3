/*
 * CourseCard holds one course card's display and lock state and implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CourseCard(val name: String? = null,
                 val courseId: Long? = null,
                 val finished: Boolean = false,
                 val imageUrl: String? = null,
                 val locked: Boolean = false,
                 val clickToastDesc: String? = null,
                 val clickToastButtonText: String? = null
) : BaseData(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A nullable Long is written as a presence flag (0 or 1), with the long following only
        // when present; a null id writes just the int 0.
        if (courseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(courseId)
        }
        out.writeInt(if (finished) 1 else 0)
        out.writeString(imageUrl)
        out.writeInt(if (locked) 1 else 0)
        out.writeString(clickToastDesc)
        out.writeString(clickToastButtonText)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseCard> {
        /**
         * The arguments are read in exactly the order writeToParcel writes them, so reordering
         * either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): CourseCard = CourseCard(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<CourseCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCard> = Creator()
    }
}
