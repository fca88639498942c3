package com.vallenix.zebra.live.module.sale.goodsshelf.components

/**
 * {@link StashedDisplayGoodsInfo}的额外部分
 */
data class StashedDisplayGoodsInfoExtra(
    val source: StashedDisplayGoodsInfoSource,
    val dataJsonString: String
)
