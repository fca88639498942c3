/*
 * Holds one user's id together with the set of subscribed live ids.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.subscribe

import com.vallenix.zebra.live.common.data.BaseData

data class SubscribeInformation(
    var userId: Int = 0,
    var liveIds: MutableSet<Int> = mutableSetOf()
) : BaseData()
