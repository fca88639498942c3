/*
 * Holds one referral activity card's fields as an immutable data class extending Template.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * Every property has a default, so a no-argument instance has ids of 0 and null strings.
 */
data class ReferralActivityCardTemplate(
    val id: Long = 0,
    val materialId: Long = 0,
    val activityType: String? = null,
    val activityUrl: String? = null,
    val titleImageUrl: String? = null,
    val ipImageUrl: String? = null,
    val buttonBubbleText: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val buttonImageUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val buttonText: String? = null,
) : Template() {
    companion object {
        const val ACTIVITY_TYPE_GIFT_VIP = "GIFT_VIP"
        const val ACTIVITY_TYPE_INVITE_REWARD = "INVITE_REWARD"
    }
}
