package com.vallenix.zebra.live.module.sale.couponsticker

/**
 * 贴纸状态：Hidden / Visible 两态。
 *
 * 进入 Hidden 时 Presenter 同步清空缓存的原始 payload，避免下次点击把残留优惠券数据透传给商品列表。
 */
internal sealed class CouponStickerState {
    /**
     * The default state, and the one used after detach or after action 9.
     */
    object Hidden : CouponStickerState()
    /**
     * Data class equality lets transitionTo treat an identical push as no change.
     */
    data class Visible(
        val couponId: String,
        val amount: String,
        val expireTimeMs: Long
    ) : CouponStickerState()
}
