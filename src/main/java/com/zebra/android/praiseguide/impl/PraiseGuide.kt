/*
 * PraiseGuide holds one user's rating-prompt state: whether a five-star praise was given, how many
 * times the prompt was declined, and when it was last declined. It can go into a Parcel, where the
 * nullable flag is written as a presence int followed by its value.
 */
package com.zebra.android.praiseguide.impl

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class PraiseGuide(
    var fiveStarPraise: Boolean? = null,
    var notEvaluationCount: Int = 0,
    var lastNotEvaluationTimeStamp: Long = 0
) : BaseData(), Parcelable {
    /**
     * Reads must follow the write order: presence int, value int only if present, count int,
     * timestamp long. Kotlin evaluates the arguments left to right.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // For true, the inner call writes 1 and the outer call writes 1. For null, only a single 0
        // is written.
        writeInt(fiveStarPraise.run { if (null == this) 0 else let { writeInt(1);if (it) 1 else 0 } })
        writeInt(notEvaluationCount)
        writeLong(lastNotEvaluationTimeStamp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PraiseGuide> {
            override fun createFromParcel(parcel: Parcel): PraiseGuide = PraiseGuide(parcel)

            override fun newArray(size: Int): Array<PraiseGuide?> = arrayOfNulls(size)
        }
    }
}
