/*
 * Parcelable configuration for an animation quiz, made up of four video URLs, two integer timings
 * and three optional SizePosition values. writeToParcel writes the fields in declaration order,
 * and Creator.createFromParcel reads them back in exactly that order, so the two must change
 * together. Each nullable position is framed by an int flag: 0 means absent, and 1 is followed by
 * the position's own parcel data.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class AnimationQuizConfig constructor(
    var openningVideoUrl: String = "",
    var openningFadeVideoUrl: String = "",
    var endingVideoUrl: String = "",
    var endingFadeVideoUrl: String = "",
    var endingAddCoinTime: Int = 0,
    var endingShowButtonTime: Int = 0,
    var openningLightningPosition: SizePosition? = null,
    var endingLightningPosition: SizePosition? = null,
    var endingBoxPosition: SizePosition? = null
) : BaseData(), Parcelable {

    /**
     * The write order here is the wire format; inserting or reordering a write without matching
     * the Creator shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openningVideoUrl)
        out.writeString(openningFadeVideoUrl)
        out.writeString(endingVideoUrl)
        out.writeString(endingFadeVideoUrl)
        out.writeInt(endingAddCoinTime)
        out.writeInt(endingShowButtonTime)
        // Copying the var into a local lets the null check smart-cast; a null value writes only 0,
        // while a present one writes 1 followed by its fields.
        val openningLightningPosition = this.openningLightningPosition
        if (openningLightningPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            openningLightningPosition.writeToParcel(out, flags)
        }
        val endingLightningPosition = this.endingLightningPosition
        if (endingLightningPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endingLightningPosition.writeToParcel(out, flags)
        }
        val endingBoxPosition = this.endingBoxPosition
        if (endingBoxPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endingBoxPosition.writeToParcel(out, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Reached through the CREATOR field below, which Android's Parcelable mechanism looks up by
     * name.
     */
    class Creator : Parcelable.Creator<AnimationQuizConfig> {
        /**
         * Null strings read back fall to the empty defaults; each position flag is read before
         * that position's data, and any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): AnimationQuizConfig = run {
            AnimationQuizConfig(
                openningVideoUrl = parcel.readString() ?: "",
                openningFadeVideoUrl = parcel.readString() ?: "",
                endingVideoUrl = parcel.readString() ?: "",
                endingFadeVideoUrl = parcel.readString() ?: "",
                endingAddCoinTime = parcel.readInt(),
                endingShowButtonTime = parcel.readInt(),
                openningLightningPosition = if (parcel.readInt() == 0) null else SizePosition.CREATOR.createFromParcel(parcel),
                endingLightningPosition = if (parcel.readInt() == 0) null else SizePosition.CREATOR.createFromParcel(parcel),
                endingBoxPosition = if (parcel.readInt() == 0) null else SizePosition.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Allocates an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<AnimationQuizConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationQuizConfig> = Creator()
    }
}
