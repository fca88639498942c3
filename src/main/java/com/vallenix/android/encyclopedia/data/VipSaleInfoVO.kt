/*
 * Holds the details of one VIP sale offer, such as button texts, a link, pricing, a price tag and
 * a purchase flag, as a BaseData subtype.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

/**
 * Only vipPageId has no default, so every caller must supply it, while any other field may be left
 * null.
 */
data class VipSaleInfoVO(
    val buttonTitle: String? = null,
    val buttonText: String? = null,
    val link: String? = null,
    val pediaVipInfo: PediaVipInfo? = null,
    val priceInfo: EncyclopediaSale? = null,
    val priceTag: String? = null,
    val vipPageId: Long,
    val purchase: Boolean? = null

): BaseData()
