/*
 * Describes one subject's tab of capsule toy shelves and writes it to an Android Parcel by hand,
 * with CREATOR reading fields back in the same order: subject int, tabName string, then the shelf
 * list. Each shelf is written by its own writeToParcel and read back through its parcelize
 * creator, so both sides must agree on that format.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator

data class SingleSubjectCapsuleToyShelfTabVO(
        val subject: Int = 0,   // 科目
        val tabName: String? = null,
        val shelves: List<CapsuleToyShelfVO>? = null,
) : BaseData(), Parcelable {

    override fun isValid(): Boolean {
        // Only these eight subject codes count as valid; the default 0 fails.
        return subject == 1 || subject == 3 || subject == 2 || subject == 4 || subject == 5 || subject == 7 || subject == -1 || subject == 8
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(subject) // subject
        writeString(tabName) // tabName
        // shelves: presence flag, then size and items
        if (shelves == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(shelves.size)
            shelves.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SingleSubjectCapsuleToyShelfTabVO> {
        override fun createFromParcel(parcel: Parcel): SingleSubjectCapsuleToyShelfTabVO {
            val subject = parcel.readInt()
            val tabName = parcel.readString()
            // A null list is written as a single 0, and a list of two shelves as 1, 2, then two
            // shelf records; an empty list reads back as empty, not null.
            val shelves = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CapsuleToyShelfVO>(size)
                repeat(size) {
                    list.add(parcelableCreator<CapsuleToyShelfVO>().createFromParcel(parcel))
                }
                list
            }
            return SingleSubjectCapsuleToyShelfTabVO(subject, tabName, shelves)
        }

        override fun newArray(size: Int): Array<SingleSubjectCapsuleToyShelfTabVO?> {
            return arrayOfNulls(size)
        }
    }
}
