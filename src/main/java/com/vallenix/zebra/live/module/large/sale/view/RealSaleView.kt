package com.vallenix.zebra.live.module.large.sale.view

import com.vallenix.zebra.live.common.data.course.GoodsInfo

/**
 * Maps missing image, name or price to "" so the card never receives null, and wraps the callback
 * as the card's click handler.
 */
fun GoodsInfo.toGoodsViewInfo(runnable: () -> Unit): GoodsViewInfo = GoodsViewInfo(
        this.imageUrl ?: "",
        this.name ?: "",
        this.price ?: "",
        { runnable() }
)
