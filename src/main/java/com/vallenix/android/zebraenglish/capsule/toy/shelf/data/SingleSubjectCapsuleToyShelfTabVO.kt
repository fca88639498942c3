/*
 * Groups the capsule toy shelves shown under one subject tab and parcels them by hand.
 * writeToParcel writes the subject, then the tab name, then a flagged and counted shelf list, and
 * Creator reads the same sequence back. isValid accepts the tab only when it has a listed subject
 * code, a non-empty name and a non-empty shelf list.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import java.util.ArrayList

data class SingleSubjectCapsuleToyShelfTabVO(
    val subject: Int = 0,
    val tabName: String? = null,
    val shelves: List<CapsuleToyShelfVO>? = null,
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subject)
        parcel.writeString(tabName)
        // Nullable list is preceded by a presence flag
        val shelves = shelves
        if (shelves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shelves.size)
            for (item in shelves) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, subject 6 fails at once, and subject 2 with tabName "" or an empty shelves list
     * also returns false. Only a listed subject with both name and shelves non-empty returns true.
     */
    override fun isValid(): Boolean {
        // Supported subject codes
        if (subject !in arrayOf(1, 3, 2, 4, 5, 7, -1, 8)) {
            return false
        }
        return !tabName.isNullOrEmpty() && !shelves.isNullOrEmpty()
    }

    class Creator : Parcelable.Creator<SingleSubjectCapsuleToyShelfTabVO> {
        override fun createFromParcel(parcel: Parcel): SingleSubjectCapsuleToyShelfTabVO {
            val subject = parcel.readInt()
            val tabName = parcel.readString()
            var shelves: ArrayList<CapsuleToyShelfVO>? = null
            // A zero flag leaves shelves null. An empty list written with flag 1 and count 0 comes
            // back as an empty list, not null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CapsuleToyShelfVO>(size)
                for (i in 0 until size) {
                    list.add(CapsuleToyShelfVO.CREATOR.createFromParcel(parcel))
                }
                shelves = list
            }
            return SingleSubjectCapsuleToyShelfTabVO(
                subject = subject,
                tabName = tabName,
                shelves = shelves
            )
        }

        override fun newArray(size: Int): Array<SingleSubjectCapsuleToyShelfTabVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The creator must be a static field for the Android framework to find it when rebuilding
         * this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SingleSubjectCapsuleToyShelfTabVO> = Creator()
    }
}
