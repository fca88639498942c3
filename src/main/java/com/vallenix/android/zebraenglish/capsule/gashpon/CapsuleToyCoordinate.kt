/*
 * Stores a rectangle as width, high, x and y floats, each defaulting to zero, and moves it through
 * an Android Parcel as four floats in that order.
 */
package com.vallenix.android.zebraenglish.capsule.gashpon

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CapsuleToyCoordinate(
    val width: Float = 0f,
    val high: Float = 0f,
    val x: Float = 0f,
    val y: Float = 0f
) : BaseData(), Parcelable {

    class Creator : Parcelable.Creator<CapsuleToyCoordinate> {
        /**
         * The reads are positional, so they map to width, high, x and y only while writeToParcel
         * keeps that same order.
         */
        override fun createFromParcel(source: Parcel) =
            CapsuleToyCoordinate(
                source.readFloat(),
                source.readFloat(),
                source.readFloat(),
                source.readFloat()
            )

        override fun newArray(size: Int) = arrayOfNulls<CapsuleToyCoordinate?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyCoordinate> = CapsuleToyCoordinate.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(width)
        writeFloat(high)
        writeFloat(x)
        writeFloat(y)
    }
}
