/*
 * Packs an order bundle into a Parcel field by field. Nullable numbers and the item list go behind
 * an int presence flag, and lists are written as a size followed by their elements.
 * createFromParcel reads the same sequence back in one constructor call, so any change to a write
 * must be mirrored at the matching argument there.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator

/**
 * The defaults apply only when this class is built in code. createFromParcel passes every
 * argument, so a null that was parceled stays null and does not revert to 12, 11 or 0.
 */
data class OrderBundleVO(val userId: Int, val price: String?, val paidFee: String?, val keyfrom: String?, val bizExtension: String?, val sourceType: Int? = 12, val items: MutableList<OrderItem>?, val source: Int, val couponFee: Double?, val couponIds: MutableList<Int>, val commerceChannelId: Int? = 11, val saleCase: Int? = 0) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(userId)
        out.writeString(price)
        out.writeString(paidFee)
        out.writeString(keyfrom)
        out.writeString(bizExtension)
        if (sourceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sourceType)
        }
        // presence flag, size, then each item
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, i)
            }
        }
        out.writeInt(source)
        if (couponFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(couponFee)
        }
        // couponIds is non-null, so it gets no flag. An empty list writes only a size of 0 and
        // reads back as an empty list.
        out.writeInt(couponIds.size)
        for (couponId in couponIds) {
            out.writeInt(couponId)
        }
        if (commerceChannelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commerceChannelId)
        }
        if (saleCase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleCase)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrderBundleVO> {

        override fun createFromParcel(parcel: Parcel): OrderBundleVO {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the writes. For example, two items are read as flag 1, size 2, then two OrderItem
            // bodies, while a null list reads only flag 0 and moves straight on to source.
            return OrderBundleVO(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<OrderItem>().createFromParcel(parcel) }, parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readDouble(), MutableList(parcel.readInt()) { parcel.readInt() }, if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(i: Int): Array<OrderBundleVO?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderBundleVO> = Creator()
    }
}
