/*
 * Bundles a goods card's display data with separate click callbacks for the card and its button.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.ui

data class GoodsInfo(
    val imageUrl: String,
    val goodsName: String,
    val pricePresentation: GoodsPricePresentation,
    val activityContent: String?,
    val onClickCard: () -> Unit,
    val onClickButton: () -> Unit
)
