/*
 * Holds a user's VIP state as nullable fields and derives flags from the status and trialStatus
 * codes. writeToParcel writes the eight fields in declaration order, each as a presence flag
 * followed by its value. Creator.createFromParcel reads them back in that same order. Adding,
 * removing or reordering a field therefore needs matching changes in both methods.
 */
package com.vallenix.android.zebraenglish.sale.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * Every field defaults to null, and a null status or trialStatus makes each derived flag that
 * reads it false.
 */
data class VipDisplayInfo(
    /**
     * 1没有vip
     * 2待生效
     * 3生效中
     * 4服务中断
     * 5已过期
     * 6已回收
     */
    val status: Int? = null,
    /**
     * 0无vip
     * 1体验vip
     * 2正式vip
     */
    val vipLevel: Int? = null,
    /**
     * 1没有vip
     * 2待生效
     * 3生效中
     * 4服务中断
     * 5已过期
     * 6已回收
     */
    val trialStatus: Int? = null,
    val vipStatus: Int? = null,
    /** 正式vip到期时间 */
    val expireTime: Long? = null,
    /** 含自动续费订阅的正式vip到期时间 */
    val expireTimeIncludeSubscription: Long? = null,
    /** 体验vip到期时间 */
    val trialExpireTime: Long? = null,
    /** 是否政策受限 */
    val policyRestricted: Boolean? = null,
): BaseData(), Parcelable {
    /** 是否正式vip */
    val isFormalActive: Boolean
        get() = status != null && status == STATUS_ACTIVE

    /** 是否体验vip */
    val isTrialActive: Boolean
        get() = trialStatus != null && trialStatus == STATUS_ACTIVE

    /** 是否vip（体验或正式） */
    val isActive: Boolean
        get() = isFormalActive || isTrialActive

    /** 是否有正式身份（生效中或已过期） */
    val hasFormalIdentity: Boolean
        get() = status == STATUS_ACTIVE || status == STATUS_EXPIRED

    /** 是否有体验身份（生效中或已过期） */
    val hasTrialIdentity: Boolean
        get() = trialStatus == STATUS_ACTIVE || trialStatus == STATUS_EXPIRED
    companion object {
        const val VIP_LEVEL_NONE = 0
        const val VIP_LEVEL_TRIAL = 1
        const val VIP_LEVEL_FORMAL = 2
        /**
         * Status codes 1 to 6 serve both status and trialStatus. An identity counts only for 3
         * (active) or 5 (expired).
         */
        const val STATUS_NONE = 1
        const val STATUS_PENDING = 2
        const val STATUS_ACTIVE = 3
        const val STATUS_SUSPENDED = 4
        const val STATUS_EXPIRED = 5
        const val STATUS_RECYCLED = 6

        @JvmField
        val CREATOR: Parcelable.Creator<VipDisplayInfo> = Creator()
    }

    class Creator : Parcelable.Creator<VipDisplayInfo> {
        override fun createFromParcel(`in`: Parcel): VipDisplayInfo {
            // The argument order must mirror writeToParcel, and a 0 flag means no value follows.
            // For example, a stream 1, 3, 0 yields status 3 and vipLevel null.
            return VipDisplayInfo(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VipDisplayInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // 每个可空字段先写入是否存在的标记（0或1），再写入值
        status?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        vipLevel?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        trialStatus?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        vipStatus?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        expireTime?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        expireTimeIncludeSubscription?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        trialExpireTime?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        // The Boolean is written as 1 or 0 after its flag. So true writes 1,1, false writes 1,0,
        // and null writes 0. The reader turns a nonzero value back into true.
        policyRestricted?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
    }
}
