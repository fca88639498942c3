/*
 * Holds nullable VIP status data and derives flags from it; the getters compare only status and
 * trialStatus with the STATUS_ codes, so null fields read as false.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

/**
 * VIP 状态展示数据
 * */
@Parcelize
data class VipDisplayInfo(
    val status: Int? = null,
    val vipLevel: Int? = null,
    val trialStatus: Int? = null,
    val vipStatus: Int? = null,
    /** 正式 vip 截止时间 */
    val expireTime: Long? = null,
    /** 正式 vip 连订截止时间 */
    val expireTimeIncludeSubscription: Long? = null,
    /** 试用 vip 截止时间 */
    val trialExpireTime: Long? = null,
    /** 是否受政策限制 */
    val policyRestricted: Boolean? = null


) : BaseData(), Parcelable {
    companion object {
        const val STATUS_NONE = 1
        const val STATUS_PENDING = 2
        const val STATUS_ACTIVE = 3
        const val STATUS_SUSPENDED = 4
        const val STATUS_EXPIRED = 5
        const val STATUS_RECYCLED = 6

        const val VIP_LEVEL_NONE = 0
        const val VIP_LEVEL_TRIAL = 1
        const val VIP_LEVEL_FORMAL = 2
    }

    /**
     * Expired still counts, so status 5 gives true here while status 4 (suspended) gives false.
     */
    val hasFormalIdentity: Boolean get() = status == STATUS_ACTIVE || status == STATUS_EXPIRED
    val hasTrialIdentity: Boolean get() = trialStatus == STATUS_ACTIVE || trialStatus == STATUS_EXPIRED
    /**
     * True if either status equals 3; both null gives false.
     */
    val isActive: Boolean get() = isFormalActive || isTrialActive
    /**
     * Only 3 counts, so status 5 gives false here though hasFormalIdentity is true.
     */
    val isFormalActive: Boolean get() = status != null && status == STATUS_ACTIVE
    val isTrialActive: Boolean get() = trialStatus != null && trialStatus == STATUS_ACTIVE
}
