/*
 * Carries what is needed to show one capsule toy, such as scene, model, images, share links,
 * course ids and display flags, across Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back in that same order
 * into the constructor. Adding or reordering a field means changing both methods together.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ShowToyInfo(
    var scene: String = "",
    var background: String = "",
    var modelUrl: String = "",
    var modelName: String = "",
    var toyImageUrl: String = "",
    var shareText: String = "",
    var shareUrl: String = "",
    var capsuleToyId: String = "",
    var semesterId: Int = 0,

    val termId: Int = -1,
    val stageId: Long = -1,
    val week: Int = -1,

    var subject: Int = 0,
    var showHand: Boolean = false,
    var containerUrl: String = "",
    var toy2dBgUrl: String = "",
) : BaseData(), Parcelable {
    /**
     * Each write pairs with a read of the same type at the same position; one mismatch shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scene)
        parcel.writeString(background)
        parcel.writeString(modelUrl)
        parcel.writeString(modelName)
        parcel.writeString(toyImageUrl)
        parcel.writeString(shareText)
        parcel.writeString(shareUrl)
        parcel.writeString(capsuleToyId)
        parcel.writeInt(semesterId)
        parcel.writeInt(termId)
        parcel.writeLong(stageId)
        parcel.writeInt(week)
        parcel.writeInt(subject)
        // Stored as 1 or 0 and read back as "not zero", so true survives.
        parcel.writeInt(if (showHand) 1 else 0)
        parcel.writeString(containerUrl)
        parcel.writeString(toy2dBgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShowToyInfo> {
        override fun createFromParcel(parcel: Parcel): ShowToyInfo {
            return ShowToyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),

                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),

                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ShowToyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the platform looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShowToyInfo> = Creator()
    }
}
