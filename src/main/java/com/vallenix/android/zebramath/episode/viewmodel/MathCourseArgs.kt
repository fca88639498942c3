/*
 * Carries the same three chapter coordinates as MathChapterArgs, plus the flags showCover,
 * playReportEnterSound and isDay5. The coordinates are private constructor properties, exposed
 * only through the MathChapterState overrides. Parcelling writes the three ids followed by the
 * three flags as ints, and CREATOR reads them back in that exact order.
 */
package com.vallenix.android.zebramath.episode.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class MathCourseArgs(
        private val missionId: Int,
        private val chapterIndex: Int,
        private val userMissionId: Long,
        val showCover: Boolean,
        val playReportEnterSound: Boolean,
        // 是否是第5天学习路径
        val isDay5: Boolean = false,
) :
        MathChapterState, Parcelable {

    override fun getMissionId(): Int = missionId

    override fun getChapterIndex(): Int = chapterIndex

    override fun getUserMissionId(): Long = userMissionId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(missionId)
        dest.writeInt(chapterIndex)
        dest.writeLong(userMissionId)
        // Each Boolean is written as 1 or 0 and read back with != 0, so the six writes must stay
        // in step with the six reads below.
        dest.writeInt(if (showCover) 1 else 0)
        dest.writeInt(if (playReportEnterSound) 1 else 0)
        dest.writeInt(if (isDay5) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MathCourseArgs> =
                object : Parcelable.Creator<MathCourseArgs> {
                    // All six values are passed positionally, including isDay5, so its default of
                    // false only applies when the class is built directly, not when it is restored
                    // from a Parcel.
                    override fun createFromParcel(parcel: Parcel): MathCourseArgs {
                        return MathCourseArgs(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readLong(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<MathCourseArgs?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
