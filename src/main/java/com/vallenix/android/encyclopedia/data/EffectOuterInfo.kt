/*
 * Holds gift and share links plus two display flags, and makes them Parcelable by writing and
 * reading the four fields in one fixed order.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class EffectOuterInfo(
    val giftVipJumpUrl: String? = null,
    val shareUrl: String? = null,
    val showGiftCardEntrance: Boolean = false,
    val showGiftCardEffect: Boolean = false
) : BaseData(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints; this write order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(giftVipJumpUrl)
        out.writeString(shareUrl)
        out.writeInt(if (showGiftCardEntrance) 1 else 0)
        out.writeInt(if (showGiftCardEffect) 1 else 0)
    }

    class Creator : Parcelable.Creator<EffectOuterInfo> {
        /**
         * Reads the fields back in write order; any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): EffectOuterInfo {
            return EffectOuterInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EffectOuterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EffectOuterInfo> = Creator()
    }

}
