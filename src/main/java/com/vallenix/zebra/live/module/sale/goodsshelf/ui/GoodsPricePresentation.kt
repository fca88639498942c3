/*
 * Carries a price string, plus an optional description and the color for that description.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.ui

data class GoodsPricePresentation(
    val price: String,
    val desc: String? = null,
    val descColor: Int? = null,
)
