/*
 * Carries a single flag reporting whether the coupon sticker state is valid.
 */
package com.vallenix.zebra.live.module.sale.couponsticker

data class CouponStickerStateChangedEvent(
    val valid: Boolean
)
