/*
 * Holds the image, name, price and click action for one goods card.
 */
package com.vallenix.zebra.live.module.large.sale.view

data class GoodsViewInfo(val imageUrl: String,
                         val goodsName: String,
                         val goodsPrice: String,
                         val onClickCard: () -> Unit)
