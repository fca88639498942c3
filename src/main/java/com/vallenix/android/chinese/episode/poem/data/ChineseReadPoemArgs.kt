/*
 * Packs mission, episode, chapter-index and stage ids into a Parcelable so they can pass between
 * Android components, using a hand-written layout of four ints.
 */
package com.vallenix.android.chinese.episode.poem.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChineseReadPoemArgs(
    val missionId: Int,
    val episodeId: Int,
    val chapterIndex: Int,
    val stageId: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints are written in constructor order and createFromParcel reads them back by position, so
     * both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(missionId)
        out.writeInt(episodeId)
        out.writeInt(chapterIndex)
        out.writeInt(stageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChineseReadPoemArgs> = Creator()
    }

    class Creator : Parcelable.Creator<ChineseReadPoemArgs> {
        override fun createFromParcel(parcel: Parcel): ChineseReadPoemArgs {
            return ChineseReadPoemArgs(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(thisSize: Int): Array<ChineseReadPoemArgs?> {
            return arrayOfNulls(thisSize)
        }
    }
}
