/*
 * Holds pre-order state and turns it into two checks, isCoursePreOrder and isAdvanceRedeem, by
 * comparing status, type and normalVip against PreOrderStatus and PreOrderType and the end time
 * against server time. It is also Parcelable: writeToParcel and CREATOR.createFromParcel must walk
 * the twelve constructor fields in the same order, with an int flag before each nullable number,
 * boolean or nested object, where 0 means null.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import unnamed.ParcelBooleanWriter
import unnamed.ParcelIntWriter
import unnamed.ParcelLongWriter
import unnamed.ServerTime

// 预售信息vo
data class PreOrderInfoVO(
    val buttonDesc:                     String? = null,
    val pageId:                         Long? = null,
    val preOrder:                       Boolean? = null,
    val preOrderCount:                  Int? = null,
    val preOrderEndTime:                Long? = null,
    val preOrderStatus:                 Int? = null,
    val preOrderType:                   Int? = null,
    val showPreOrderCount:              Boolean?,
    val normalVip:                      Boolean?,
    val buttonSubDesc:                  String?,
    val nonNormalVipPreOrderExtInfo:    NonNormalVipPreOrderExtInfoVO?,
    val normalVipPreOrderExtInfo:       NormalVipPreOrderExtInfoVO?
) : BaseData(), Parcelable {
    /**
     * True in two cases: an open pre-order (end time later than server time, status PRE_ORDER,
     * type SUPPORTED), or status ADVANCE_REDEEM with normalVip false or null. Example: end time
     * 5000, server time 4000, PRE_ORDER, SUPPORTED gives true; at server time 5000 the strict
     * comparison gives false.
     */
    fun isCoursePreOrder(): Boolean {
        // A null end time becomes 0, which is never later than a non-negative server time, so only
        // the ADVANCE_REDEEM branch can then apply.
        val preOrderEndTime = preOrderEndTime ?: 0L
        val endTime = preOrderEndTime > ServerTime.getInstance().currentServerTimeMillis() && preOrderStatus == PreOrderStatus.PRE_ORDER.status && preOrderType == PreOrderType.SUPPORTED.type
        return (endTime || (preOrderStatus == PreOrderStatus.ADVANCE_REDEEM.status && normalVip != true))
    }
    /**
     * Same status as the second branch of isCoursePreOrder but only when normalVip is exactly
     * true, so a null or false normalVip sends ADVANCE_REDEEM to isCoursePreOrder instead.
     */
    fun isAdvanceRedeem() = preOrderStatus == PreOrderStatus.ADVANCE_REDEEM.status && normalVip == true

    /**
     * A null field gets only a 0 int, so createFromParcel skips reading its value; the reader
     * expects any other field as a non-zero int followed by the value. Reordering a write here
     * without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(buttonDesc)
        if (pageId == null) {
            parcel.writeInt(0)
        } else {
            ParcelLongWriter.writeNullable(parcel, 1, pageId)
        }
        if (preOrder == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.writeNullable(parcel, 1, preOrder)
        }
        if (preOrderCount == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntWriter.writeNullable(parcel, 1, preOrderCount)
        }
        if (preOrderEndTime == null) {
            parcel.writeInt(0)
        } else {
            ParcelLongWriter.writeNullable(parcel, 1, preOrderEndTime)
        }
        if (preOrderStatus == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntWriter.writeNullable(parcel, 1, preOrderStatus)
        }
        if (preOrderType == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntWriter.writeNullable(parcel, 1, preOrderType)
        }
        if (showPreOrderCount == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.writeNullable(parcel, 1, showPreOrderCount)
        }
        if (normalVip == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.writeNullable(parcel, 1, normalVip)
        }
        parcel.writeString(buttonSubDesc)
        if (nonNormalVipPreOrderExtInfo == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 tells createFromParcel to hand what follows to the nested type's CREATOR.
            parcel.writeInt(1);
            nonNormalVipPreOrderExtInfo.writeToParcel(parcel, p1)
        }
        if (normalVipPreOrderExtInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            normalVipPreOrderExtInfo.writeToParcel(parcel, p1)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreOrderInfoVO> {

            // Arguments are read by position in constructor order, matching writeToParcel;
            // booleans come back as int != 0.
            override fun createFromParcel(parcel: Parcel) = PreOrderInfoVO(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else NonNormalVipPreOrderExtInfoVO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) NormalVipPreOrderExtInfoVO.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<PreOrderInfoVO?>(size)
        }
    }
    override fun describeContents() = 0
}
