/*
 * Holds a membership renewal card's title, button text and jump URL, and passes it through an
 * Android Parcel as three strings, any of which may be null.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 会员续费卡
 */
data class VipRenewalCardVO(
    val title: String? = null,
    val buttonText: String? = null,
    val jumpUrl: String? = null
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipRenewalCardVO> = VipRenewalCardVO.Creator()
    }

    class Creator : Parcelable.Creator<VipRenewalCardVO> {
        override fun createFromParcel(parcel: Parcel): VipRenewalCardVO {
            return VipRenewalCardVO(
                title = parcel.readString(),
                buttonText = parcel.readString(),
                jumpUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipRenewalCardVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order title, buttonText, jumpUrl must match the reads in Creator.createFromParcel,
     * because a Parcel stores values by position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(buttonText)
        out.writeString(jumpUrl)
    }
}
