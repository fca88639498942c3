/*
 * Holds one capsule entry's display data and flattens it to an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * exactly that order, so any added, removed or reordered field must change in both places.
 */
package com.vallenix.android.zebraenglish.capsule.toy

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CapsuleInfo(val gained: Boolean? = false, val url: String, val imageUrl: String, val buttonText: String,
                       val desc: String, val modelName: String, val high: Float, val width: Float,
                       val x: Float, val y: Float) : BaseData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        if (gained == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (gained) 1 else 0)
        }
        writeString(url)
        writeString(imageUrl)
        writeString(buttonText)
        writeString(desc)
        writeString(modelName)
        writeFloat(high)
        writeFloat(width)
        writeFloat(x)
        writeFloat(y)
    }

    class Creator : Parcelable.Creator<CapsuleInfo> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order: first the
         * presence flag, then the gained value only when the flag is non-zero. Each string read is
         * asserted non-null because the constructor takes non-null Strings, so a null string at
         * any of those positions throws.
         */
        override fun createFromParcel(src: Parcel) = CapsuleInfo(
            if (src.readInt() == 0) null else src.readInt() != 0, src.readString()!!,
            src.readString()!!, src.readString()!!, src.readString()!!, src.readString()!!,
            src.readFloat(), src.readFloat(), src.readFloat(), src.readFloat())

        override fun newArray(size: Int): Array<CapsuleInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleInfo> = Creator()
    }
}
