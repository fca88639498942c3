/*
 * Passes an image URL and a Long offset through Android parcels. writeToParcel and
 * Creator.createFromParcel must keep the same order: string first, then long.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MathVideoThumbnail(val imageUrl: String?,
                              val offset: Long) : BaseData(), Parcelable {

    class Creator : Parcelable.Creator<MathVideoThumbnail> {
        override fun createFromParcel(parcel: Parcel): MathVideoThumbnail {
            return MathVideoThumbnail(
                    imageUrl = parcel.readString(),
                    offset = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MathVideoThumbnail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null imageUrl is written and read back as null, which is why the field is nullable.
        out.writeString(imageUrl)
        out.writeLong(offset)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathVideoThumbnail> = Creator()
    }
}
