/*
 * Holds the data for sharing a capsule toy and copies it in and out of an Android Parcel. Every
 * property has a default, so callers can pass any subset by name. writeToParcel writes strings,
 * then ints, one long, more ints and strings, and Creator.createFromParcel reads them back in
 * exactly that sequence. If one type or position differs, every later value comes back wrong.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ShareToyInfo(
        val toyUrl: String = "",
        val shareText: String = "",
        val shareUrl: String = "",
        var capsuleToyId: String = "",
        var semesterId: Int = 0,
        var termId: Int = -1,
        var stageId: Long = -1,
        var week: Int = -1,
        var subject: Int = 0,
        val toy2dBgUrl: String = "",
        val userAvatar: String = "",
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(toyUrl)
            writeString(shareText)
            writeString(shareUrl)
            writeString(capsuleToyId)
            writeInt(semesterId)
            writeInt(termId)
            // stageId is a Long, so it takes writeLong here and readLong at the same position on
            // the read side. An int write would shift every later read.
            writeLong(stageId)
            writeInt(week)
            writeInt(subject)
            writeString(toy2dBgUrl)
            writeString(userAvatar)
        }
    }

    /**
     * Returning 0 declares no file descriptors among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareToyInfo> {
        override fun createFromParcel(parcel: Parcel): ShareToyInfo {
            // The arguments follow the write order by position. Each string property is non-null
            // and defaults to "", so the written strings are never null and the !! checks hold on
            // the read side.
            return ShareToyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Parcel uses this array, filled with nulls, when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ShareToyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareToyInfo> = Creator()
    }
}
