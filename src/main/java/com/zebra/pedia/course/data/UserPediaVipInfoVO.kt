/*
 * Carries a user's VIP status and feature flags and copies it to and from an Android Parcel by
 * hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * normalVip, expireTime, then each nullable field. Each nullable field is a presence int (0
 * absent, 1 present) followed by its value only when present. Booleans travel as the ints 1 or 0.
 * A field that is added or moved must change both methods together, or later reads take the wrong
 * slots.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.vallenix.android.encyclopedia.data.VipDisplayInfo
import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.parcelableCreator

/**
 * 用户vip会员信息
 */
data class UserPediaVipInfoVO(
    val normalVip: Boolean,
    val expireTime: Long,
    val vipLevel: Int? = null,
    val canSwitchEnglish:Boolean? = null,
    val canWatch4k:Boolean? = null,
    val canDownload:Boolean? = null,
    val vipDisplayInfo:VipDisplayInfo? = null
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPediaVipInfoVO> = UserPediaVipInfoVO.Creator()
    }

    class Creator : Parcelable.Creator<UserPediaVipInfoVO> {
        override fun createFromParcel(parcel: Parcel): UserPediaVipInfoVO {
            return UserPediaVipInfoVO(
                normalVip = parcel.readInt() != 0, // Read 'normalVip' as boolean
                expireTime = parcel.readLong(), // Read 'expireTime' as long
                vipLevel = if (parcel.readInt() == 0) null else parcel.readInt(), // Read optional 'vipLevel' as Int
                canSwitchEnglish = if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Read optional 'canSwitchEnglish' as Boolean
                canWatch4k = if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Read optional 'canWatch4k' as Boolean
                canDownload = if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Read optional 'canDownload' as Boolean
                vipDisplayInfo = if (parcel.readInt() == 0) null else parcelableCreator<VipDisplayInfo>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<UserPediaVipInfoVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (normalVip) 1 else 0) // Write 'normalVip' as boolean
        out.writeLong(expireTime) // Write 'expireTime' as long
        // For example, vipLevel = 3 writes 1 then 3, while null writes only 0, so the reader reads
        // a value only after seeing 1.
        if (vipLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeInt(vipLevel)
        }
        if (canSwitchEnglish == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeInt(if (canSwitchEnglish) 1 else 0)
        }
        if (canWatch4k == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeInt(if (canWatch4k) 1 else 0)
        }
        if (canDownload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeInt(if (canDownload) 1 else 0)
        }
        if (vipDisplayInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields inline after the presence marker;
            // createFromParcel reads them back with the creator parcelize supplies for
            // VipDisplayInfo.
            vipDisplayInfo.writeToParcel(out, flags)
        }

    }
}
