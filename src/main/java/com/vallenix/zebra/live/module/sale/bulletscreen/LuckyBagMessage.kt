/*
 * Lucky-bag notice parsed from radio JSON; its message text is shown as is.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen

import com.vallenix.zebra.live.common.data.BaseData

data class LuckyBagMessage(
    val userId: Int,
    val message: String
) : BaseData()
