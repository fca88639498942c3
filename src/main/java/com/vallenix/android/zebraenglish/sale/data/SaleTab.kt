/*
 * Describes a sale tab and makes it Parcelable by hand: writeToParcel writes tabId, name and
 * imageUrl, and Creator reads them back in that order.
 */
package com.vallenix.android.zebraenglish.sale.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class SaleTab(
    val tabId: Int = 0,
    val name: String? = null,
    val imageUrl: String? = null
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tabId)
        out.writeString(name)
        out.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<SaleTab> {
        override fun createFromParcel(parcel: Parcel): SaleTab {
            // Reads must follow the order in writeToParcel, or name and imageUrl would swap.
            return SaleTab(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SaleTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleTab> = Creator()
    }

}
