/*
 * Holds a rectangle's width, high, x and y as floats, all defaulting to 0, and passes them through
 * an Android Parcel as four floats in a fixed order.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CoordinateVO(
        val width : Float = 0f,
        val high: Float = 0f,
        val x : Float = 0f,
        val y : Float = 0f
) : BaseData() , Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(width)
        dest.writeFloat(high)
        dest.writeFloat(x)
        dest.writeFloat(y)
    }

    companion object CREATOR : Parcelable.Creator<CoordinateVO> {
        override fun createFromParcel(parcel: Parcel): CoordinateVO {
            // Arguments are evaluated left to right, so the reads map back to width, high, x, y
            // only while writeToParcel keeps that order.
            return CoordinateVO(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<CoordinateVO?> {
            return arrayOfNulls(size)
        }
    }

}
