/*
 * Result of a live hint subscription call; success defaults to false.
 */
package com.vallenix.android.encyclopedia.newhome.api.live

import com.zensazo.android.common.data.BaseData

data class LiveHintSubscribeBean(
    val success: Boolean = false,
) : BaseData()
