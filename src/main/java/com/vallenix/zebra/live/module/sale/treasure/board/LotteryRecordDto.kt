package com.vallenix.zebra.live.module.sale.treasure.board

import com.zensazo.android.common.data.BaseData

/**
 * 中奖名单对象
 */
data class LotteryRecordDto(
    val nickName: String?,
    val suffixOfPhone: String?
) : BaseData()
