/*
 * Immutable Template subtype carrying a link, VipInfoVO and optional display fields.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * Only url and vipInfo lack defaults; supportIssueCoupon defaults to false.
 */
data class VipTemplate(
    val url: String?,
    val vipInfo: VipInfoVO?,
    val buttonImage: String? = null,
    val buttonTagText: String? = null,
    val ipImageUrl: String? = null,
    val ipLottieUrl: String? = null,
    val ipBgImageUrl: String? = null,
    val supportIssueCoupon: Boolean? = false
) : Template()
