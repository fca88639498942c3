/*
 * Holds three optional order extension values and flattens them into a Parcel by hand. The Creator
 * must read the fields in exactly the order writeToParcel writes them: two strings, then the
 * flagged commodity id.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class OrderBizExtension(val saleCombinePageKey: String?, val advertisingType: String?, val commodityid: Long?) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(saleCombinePageKey)
        out.writeString(advertisingType)
        // presence flag, then the value
        if (commodityid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(commodityid)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrderBizExtension> {

        /**
         * A flag of 0 gives null without reading a long. A null commodityid takes one int slot,
         * while a value such as 42 takes an int 1 followed by a long.
         */
        override fun createFromParcel(parcel: Parcel): OrderBizExtension =
                OrderBizExtension(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong())

        override fun newArray(i: Int): Array<OrderBizExtension?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderBizExtension> = Creator()
    }
}
