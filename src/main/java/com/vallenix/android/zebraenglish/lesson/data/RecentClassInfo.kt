/*
 * Holds an operation URL and a time description and implements Parcelable by hand, writing and
 * reading both strings through the nested Creator.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class RecentClassInfo(
    val operationURL: String?,
    val recentClassTimeDesc: String?
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, which createFromParcel relies on; swapping either side
     * would swap the two values.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        with(out) {
            writeString(operationURL)
            writeString(recentClassTimeDesc)
        }
    }

    class Creator : Parcelable.Creator<RecentClassInfo> {

        override fun createFromParcel(parcel: Parcel): RecentClassInfo =
            with(parcel) { RecentClassInfo(readString(), readString()) }

        override fun newArray(size: Int): Array<RecentClassInfo?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable machinery
         * finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecentClassInfo> = Creator()
    }
}
