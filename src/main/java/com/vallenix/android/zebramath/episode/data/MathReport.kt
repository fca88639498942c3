/*
 * Carries a chapter's id, type and finished flag between Android components as a Parcelable.
 * writeToParcel writes the three values as ints, and Creator.createFromParcel reads them back in
 * that same order, so the two must change together.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MathReport(val chapterId: Int = 0,
                      val chapterType: Int = 0,
                      val finished: Boolean = true) : BaseData(), Parcelable{

    class Creator : Parcelable.Creator<MathReport> {
        override fun createFromParcel(parcel: Parcel): MathReport {
            return MathReport(
                    chapterId = parcel.readInt(),
                    chapterType = parcel.readInt(),
                    finished = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MathReport?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.chapterId)
        out.writeInt(this.chapterType)
        // The Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (this.finished) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathReport> = Creator()
    }


}
