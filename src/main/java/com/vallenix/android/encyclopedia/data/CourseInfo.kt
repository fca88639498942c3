/*
 * Carries a pack's type and learning count and writes them to an Android Parcel in a fixed order,
 * which fromParcel reads back in the same order. packId is optional, so it is preceded by a 1/0
 * presence int. The other fields are always written.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CourseInfo(
    val packId: Long? = null,
    val packType: Int,
    val learningCount: Int,
    val showLearningCount: Boolean
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * packId null writes only 0; packId 7 writes 1 then long 7; showLearningCount becomes 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            packId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeInt(packType)
            writeInt(learningCount)
            writeInt(if (showLearningCount) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CourseInfo> {
        override fun createFromParcel(parcel: Parcel): CourseInfo {
            return fromParcel(parcel)
        }

        override fun newArray(size: Int): Array<CourseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInfo> = Creator()

        /**
         * Arguments are read in written order, mirroring writeToParcel.
         */
        private fun fromParcel(parcel: Parcel): CourseInfo {
            return CourseInfo(
                packId = if (parcel.readInt() != 0) parcel.readLong() else null,
                packType = parcel.readInt(),
                learningCount = parcel.readInt(),
                showLearningCount = parcel.readInt() != 0
            )
        }
    }
}
