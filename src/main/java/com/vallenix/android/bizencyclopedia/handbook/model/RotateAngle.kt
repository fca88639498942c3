/*
 * Holds four angle bounds as doubles and passes them through a Parcel as four untagged values in
 * declaration order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * 旋转角度数据
 *
 * @param xaxisStart x轴起始点
 * @property xaxisEnd x轴结束点
 * @property yaxisStart y轴起始点
 * @property yaxisEnd y轴结束点
 */
data class RotateAngle(
    val xaxisStart: Double = 0.0,
    val xaxisEnd: Double = 0.0,
    val yaxisStart: Double = 0.0,
    val yaxisEnd: Double = 0.0
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(xaxisStart)
        out.writeDouble(xaxisEnd)
        out.writeDouble(yaxisStart)
        out.writeDouble(yaxisEnd)
    }

    class Creator : Parcelable.Creator<RotateAngle> {
        override fun createFromParcel(parcel: Parcel): RotateAngle {
            // Kotlin evaluates arguments left to right, so the four reads land on the parameters
            // in the order writeToParcel wrote them; reordering either side silently swaps values.
            return RotateAngle(parcel.readDouble(),parcel.readDouble(),parcel.readDouble(),parcel.readDouble())
        }

        override fun newArray(size: Int): Array<RotateAngle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RotateAngle> = Creator()
    }
}
