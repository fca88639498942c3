/*
 * Holds a VIP guide's background image, button text and tag, and jump URL, and copies it through
 * an Android Parcel. The strings go through writeString, which accepts null. The nullable Boolean
 * showButtonTag is written as a presence int followed by a 1 or 0 value. createFromParcel must
 * read the fields in the same order as writeToParcel.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * vip引导信息
 */
data class VipGuideInfoVO(
    val backgroundImageUrl: String? = null,
    val buttonText:String? = null,
    val buttonTag: String? = null,
    val showButtonTag:Boolean? = null,
    val clickJumpUrl:String? = null
) : BaseData(),Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipGuideInfoVO> = VipGuideInfoVO.Creator()
    }

    class Creator : Parcelable.Creator<VipGuideInfoVO> {
        override fun createFromParcel(parcel: Parcel): VipGuideInfoVO {
            return VipGuideInfoVO(
                backgroundImageUrl = parcel.readString(),
                buttonText = parcel.readString(),
                buttonTag = parcel.readString(),
                showButtonTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                clickJumpUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipGuideInfoVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImageUrl)
        out.writeString(buttonText)
        out.writeString(buttonTag)
        // false writes 1 then 0 and true writes 1 then 1, so null stays distinct from false after
        // a round trip.
        if (showButtonTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showButtonTag) 1 else 0)
        }
        out.writeString(clickJumpUrl)
    }
}
