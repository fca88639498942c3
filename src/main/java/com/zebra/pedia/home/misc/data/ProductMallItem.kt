/*
 * Carries one mall product's image, link, name, tag and two prices, and flattens it into an
 * Android Parcel and back so it can be passed between components. CREATOR.createFromParcel must
 * read the fields in exactly the order that writeToParcel writes them.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ProductMallItem(
    val imageUrl: String? = null,
    val jumpUrl: String? = null,
    val name: String? = null,
    val newTag: NewTagVO? = null,
    val originPrice: String? = null,
    val vipPrice: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(name)
        // A 0/1 int marks whether the tag's fields follow, since the tag's own writer cannot be
        // called on null.
        if (newTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(originPrice)
        parcel.writeString(vipPrice)
    }

    companion object CREATOR : Parcelable.Creator<ProductMallItem> {
        override fun createFromParcel(parcel: Parcel): ProductMallItem {
            return ProductMallItem(
                imageUrl = parcel.readString(),
                jumpUrl = parcel.readString(),
                name = parcel.readString(),
                newTag = if (parcel.readInt() == 0) {
                    null
                } else {
                    NewTagVO.CREATOR.createFromParcel(parcel)
                },
                originPrice = parcel.readString(),
                vipPrice = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProductMallItem?> {
            return arrayOfNulls(size)
        }
    }
}
