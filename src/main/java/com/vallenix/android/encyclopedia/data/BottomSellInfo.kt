package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

/**
 * 底部浮层数据
 */
data class BottomSellInfo(
        val vipSaleInfo: VipSaleInfoVO? = null,
        val pediaSaleInfo: PediaSaleInfo? = null,
        // 预约信息
        val preOrderInfo: PreOrderInfoVO? = null,
        // 实验分组
        val expGroup: String? = null
) : BaseData() {

    /**
     * 会员或百科的价格信息任一启用倒计时，即视为有优惠。
     */
    val hasDiscount: Boolean
        get() = vipSaleInfo?.priceInfo?.useCountDown() == true ||
                pediaSaleInfo?.priceInfo?.useCountDown() == true
}
