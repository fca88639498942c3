/*
 * Pairs an order id with its integer status; neither may be null.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class OrderResult(
        val id: Int, //订单id
        val status: Int //订单状态
) : BaseData()
