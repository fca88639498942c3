/*
 * Holds one flag reporting whether a subscribe call succeeded.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.subscribe

import com.vallenix.zebra.live.common.data.BaseData

data class SubscribeState(
        val success: Boolean = false
) : BaseData()
