package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**
 * 推荐相关活动卡片数据事件
 */
data class ReferralActivityCardEvent(
    val referralActivityCardTemplate: ReferralActivityCardTemplate?
) : BaseData()
