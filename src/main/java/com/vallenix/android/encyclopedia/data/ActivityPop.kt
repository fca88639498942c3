/*
 * Holds the data for a promotional popup: media and jump URLs, button text, coupon, VIP and
 * renewal details. Only id, modalType and the three URL fields must be passed; the rest default to
 * null, zero or false. Computed properties choose which media to show and read renewalState as an
 * expired or remaining status.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class ActivityPop(
    val id: Long,
    val modalType: Int,
    val gifUrl: String?,
    val imageUrl: String?,
    val jumpUrl: String?,

    val audioUrl: String? = null,
    val buttonBubbleText: String? = null,
    val buttonText: String? = null,
    val configType: Int = 0,
    val couponAmount: String? = null,
    val subTitle: String? = null,
    val couponId: Long = 0L,
    val couponMinimumCharge: String? = null,
    val couponName: String? = null,
    val daysCount: Int = 0,
    val ipImageUrl: String? = null,
    val ipLottieUrl: String? = null,
    val trialVip: Boolean = false,
    val vip: Boolean = false,

    val landingPageId: Long = 0,
    val popType: Int = 0,
    val userCouponExpireTime: Long = 0L,
    val vipExpireTime: Long = 0L,

    val materialId: Long = 0L,
    val activityType: String? = null,
    val renewalState: Int? = null,
    val titleImageUrl: String? = null,
    val buttonImageUrl: String? = null,
    val trackId: String? = null,
) : BaseData() {

    /**
     * Returns true for states 2 and 4 and false for 1 and 3; null, or any other value such as 5,
     * yields null.
     */
    val renewalExpired: Boolean? get() = when (renewalState) {
        RENEWAL_STATE_TRIAL_EXPIRED, RENEWAL_STATE_FORMAL_EXPIRED -> true
        RENEWAL_STATE_TRIAL_REMAINING, RENEWAL_STATE_FORMAL_REMAINING -> false
        else -> null
    }

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_ALPHA = 2
        const val POP_TYPE_RENEWAL = 6
        const val RENEWAL_STATE_TRIAL_REMAINING = 1
        const val RENEWAL_STATE_TRIAL_EXPIRED = 2
        const val RENEWAL_STATE_FORMAL_REMAINING = 3
        const val RENEWAL_STATE_FORMAL_EXPIRED = 4
    }

    /**
     * Prefers gifUrl and falls back to imageUrl whenever gifUrl is null or empty.
     */
    val validUrl: String?
        get() = if (gifUrl.isNullOrEmpty()) imageUrl else gifUrl

    /**
     * True exactly when validUrl returns gifUrl, so the two always agree.
     */
    val isGif: Boolean
        get() = gifUrl.isNullOrEmpty().not()

    // Valid only for a known renewal state (1..4) with a positive day count
    val isRenewalResourceValid: Boolean
        get() = renewalState != null && renewalState in 1..4 && daysCount > 0
}
