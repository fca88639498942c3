/*
 * Parcels an id, a nickName and two media URLs so they can pass between Android components.
 * writeToParcel writes an int then three strings, and Creator.createFromParcel reads them in the
 * same order into a new instance.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MathZebraCall(val id: Int = 0,
                         val nickName: String? = null,
                         val imageUrl: String? = null,
                         val videoUrl: String? = null) : BaseData(), Parcelable {
    class Creator : Parcelable.Creator<MathZebraCall> {
        override fun createFromParcel(parcel: Parcel): MathZebraCall {
            return MathZebraCall(
                    id = parcel.readInt(),
                    nickName = parcel.readString(),
                    imageUrl = parcel.readString(),
                    videoUrl = parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays of the type when unparcelling; slots start as null.
         */
        override fun newArray(size: Int): Array<MathZebraCall?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The string order nickName, imageUrl, videoUrl must match the reads, or values land in
        // the wrong fields with no error.
        out.writeInt(id)
        out.writeString(nickName)
        out.writeString(imageUrl)
        out.writeString(videoUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathZebraCall> = Creator()
    }
}
