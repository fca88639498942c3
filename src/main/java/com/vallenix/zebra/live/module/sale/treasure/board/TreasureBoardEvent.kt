package com.vallenix.zebra.live.module.sale.treasure.board

/**
 * 百宝箱中奖事件
 */
data class TreasureBoardEvent(
    val poolId: Long
)
