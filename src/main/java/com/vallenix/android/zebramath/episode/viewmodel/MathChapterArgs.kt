/*
 * Carries a mission id, chapter index and user mission id as a MathChapterState that can be passed
 * through a Parcel. The @get:JvmName annotations give the property getters the JVM names
 * missionId(), chapterIndex() and userMissionId(), which frees the names getMissionId and the like
 * for the explicit interface overrides.
 */
package com.vallenix.android.zebramath.episode.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class MathChapterArgs(
        @get:JvmName("missionId") val missionId: Int,
        @get:JvmName("chapterIndex") val chapterIndex: Int,
        @get:JvmName("userMissionId") val userMissionId: Long
) :
        MathChapterState, Parcelable {

    override fun getMissionId(): Int = missionId

    override fun getChapterIndex(): Int = chapterIndex

    override fun getUserMissionId(): Long = userMissionId

    /**
     * The order here (int, int, long) must match the positional reads in createFromParcel, or the
     * values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(missionId)
        dest.writeInt(chapterIndex)
        dest.writeLong(userMissionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MathChapterArgs> =
                object : Parcelable.Creator<MathChapterArgs> {
                    // The arguments are positional, so missionId, chapterIndex and userMissionId
                    // are filled in exactly the order writeToParcel used.
                    override fun createFromParcel(parcel: Parcel): MathChapterArgs {
                        return MathChapterArgs(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readLong()
                        )
                    }

                    override fun newArray(size: Int): Array<MathChapterArgs?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
