/*
 * Purchase notice parsed from radio JSON; userName, orderName and backgroundColor drive its
 * display.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen

import com.vallenix.zebra.live.common.data.BaseData

data class BuyGoodsMessage(
    val userId: Int,
    val userName: String,
    val orderName: String,
    val subject: Int,
    val backgroundColor: String?
) : BaseData()
