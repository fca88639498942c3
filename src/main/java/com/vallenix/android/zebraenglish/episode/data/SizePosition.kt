/*
 * Holds a rectangle's x, y, width and height as floats and passes it through an Android Parcel;
 * writeToParcel and Creator.createFromParcel must keep the same four-float order.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class SizePosition(
    var x: Float = 0f,                          // x轴
    var y: Float = 0f,                          // y轴
    var width: Float = 0f,                      // 宽度
    var height: Float = 0f                      // 高度
): BaseData(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SizePosition> = SizePosition.Creator()
    }

    class Creator : Parcelable.Creator<SizePosition> {

        /**
         * Reads the four floats by position, so they land in x, y, width and height only because
         * writeToParcel wrote them in that order.
         */
        override fun createFromParcel(parcel: Parcel): SizePosition {
            return SizePosition(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SizePosition?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(x)
        dest.writeFloat(y)
        dest.writeFloat(width)
        dest.writeFloat(height)
    }
}
