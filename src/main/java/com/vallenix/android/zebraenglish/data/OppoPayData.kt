package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * OPPO预下单信息
 * @param[prePayToken] 支付token
 */
data class OppoPayData(val prePayToken: String? = null) : BaseData()
