/*
 * Holds a user's VIP membership data for display, marked immutable for Compose, and round-trips it
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order and the same presence flags, or every later field is read from the wrong bytes.
 * memberState condenses vip and leftRedeemCount into one code.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.vallenix.android.encyclopedia.data.VipDisplayInfo
import com.zensazo.android.common.data.BaseData

@Immutable
data class VipCenter (
    val vip: Boolean = false,
    val vipLevel: Int,
    val userVipStatus: Int = 0,
    val expireTime: Long = -1,
    val leftRedeemCount: Long = -1,
    val buttonLabel: String? = null,
    val buttonText: String? = null,
    val marketingTexts: List<String>? = null,
    val jumpUrl: String? = null,      // 购买VIP跳转
    val cardJumpUrl: String? = null,      // 生效中的vip，点击卡片跳转
    val giftVipJumpUrl: String? = null, // 赠送会员跳转
    val leftGiftVipEqualityCount: Long = -1, // 赠送会员剩余权益数量
    val redeemVoucherJumpUrl: String? = null, // 激活码跳转
    val marketingImageUrl: String? = null,
    val vipEqualityImageUrl: String? = null,  // 列表权益中可以点击的图片链接
    val vipStatus: Int? = null,
    val vipDisplayInfo: VipDisplayInfo? = null,
    val giftVipNewTag: NewTagVO? = null
): BaseData(), Parcelable {

    /**
     * Returns 2 for a VIP whose redeem count is zero or below, 1 for a VIP with a positive count,
     * and 0 otherwise. For example, vip true with the default leftRedeemCount of -1 gives 2, and
     * vip true with 3 gives 1.
     */
    val memberState: Int get() {
        return if (vip && leftRedeemCount <= 0) {
            2 // 已开通权益用尽
        }else if (vip){
            1
        }else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, and reading treats any nonzero value as true.
        parcel.writeInt(if (vip) 1 else 0)
        parcel.writeInt(vipLevel)
        parcel.writeInt(userVipStatus)
        parcel.writeLong(expireTime)
        parcel.writeLong(leftRedeemCount)
        parcel.writeString(buttonLabel)
        parcel.writeString(buttonText)
        parcel.writeStringList(marketingTexts)
        parcel.writeString(jumpUrl)
        parcel.writeString(cardJumpUrl)
        parcel.writeString(giftVipJumpUrl)
        parcel.writeLong(leftGiftVipEqualityCount)
        parcel.writeString(redeemVoucherJumpUrl)
        parcel.writeString(marketingImageUrl)
        parcel.writeString(vipEqualityImageUrl)
        // A nullable Int needs a 0/1 flag ahead of its value so that null and a real 0 stay
        // distinct.
        if (vipStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipStatus)
        }
        // When rebuilt, readParcelable is given VipCenter's class loader so the nested type can be
        // resolved.
        parcel.writeParcelable(vipDisplayInfo, flags)
        // This uses the same 0/1 flag scheme as vipStatus, because the tag writes its fields
        // straight into this parcel.
        if (giftVipNewTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftVipNewTag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipCenter> {
        override fun createFromParcel(parcel: Parcel): VipCenter {
            // Reads follow writeToParcel one to one, and each nullable field consumes its flag int
            // before its value.
            return VipCenter(
                vip = parcel.readInt() != 0,
                vipLevel = parcel.readInt(),
                userVipStatus = parcel.readInt(),
                expireTime = parcel.readLong(),
                leftRedeemCount = parcel.readLong(),
                buttonLabel = parcel.readString(),
                buttonText = parcel.readString(),
                marketingTexts = parcel.createStringArrayList(),
                jumpUrl = parcel.readString(),
                cardJumpUrl = parcel.readString(),
                giftVipJumpUrl = parcel.readString(),
                leftGiftVipEqualityCount = parcel.readLong(),
                redeemVoucherJumpUrl = parcel.readString(),
                marketingImageUrl = parcel.readString(),
                vipEqualityImageUrl = parcel.readString(),
                vipStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                vipDisplayInfo = parcel.readParcelable(VipCenter::class.java.classLoader),
                giftVipNewTag = if (parcel.readInt() != 0) NewTagVO.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VipCenter?> {
            return arrayOfNulls(size)
        }
    }
}
