/*
 * Bundles an optional floating strip and pre-order pop, and carries both through a Parcel by
 * prefixing each with a presence flag before its own fields.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class NonNormalVipPreOrderExtInfoVO(
    val floatingStrip: FloatingStrip? = null,
    val preOrderPop: PreOrderPop? = null
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 before the strip's fields, or a lone 0 when it is null.
        floatingStrip?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        preOrderPop?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<NonNormalVipPreOrderExtInfoVO> {
        override fun createFromParcel(parcel: Parcel) = NonNormalVipPreOrderExtInfoVO(
            parcel.takeIf { it.readInt() != 0 }?.let { FloatingStrip.CREATOR.createFromParcel(it) },
            parcel.takeIf { it.readInt() != 0 }?.let { PreOrderPop.CREATOR.createFromParcel(it) },
        )

        override fun newArray(size: Int) = arrayOfNulls<NonNormalVipPreOrderExtInfoVO>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonNormalVipPreOrderExtInfoVO> = Creator()
    }
}
