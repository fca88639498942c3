/*
 * Carries a titled group of ProductMallItem entries, a see-more link and an optional anchor flag,
 * and serialises them to a Parcel. Fields go out in the order seeMoreJumpUrl, title, products,
 * anchor, and createFromParcel reads them in that order. Each product is handled by
 * ProductMallItem's own writer and CREATOR. The nullable list and the nullable Boolean each start
 * with a 0/1 presence int.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ProductMallGroup(
    val seeMoreJumpUrl: String? = null,
    val title: String? = null,
    val products: List<ProductMallItem>? = null,
    val anchor:Boolean? = false,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductMallGroup> {
            override fun createFromParcel(parcel: Parcel) = ProductMallGroup(
                seeMoreJumpUrl = parcel.readString(),
                title = parcel.readString(),
                products = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size sets both the list capacity and the loop count; each pass consumes
                    // one ProductMallItem record.
                    val size = parcel.readInt()
                    val list = ArrayList<ProductMallItem>(size)
                    for (i in 0 until size) {
                        list.add(ProductMallItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                anchor = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductMallGroup>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seeMoreJumpUrl)
        parcel.writeString(title)
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // For example, anchor = false writes 1 then 0, while anchor = null writes only 0.
        if (anchor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (anchor) 1 else 0)
        }
    }
}
