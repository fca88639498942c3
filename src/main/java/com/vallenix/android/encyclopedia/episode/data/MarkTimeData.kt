/*
 * Pairs two Int times, start and end; nothing checks their order.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class MarkTimeData(
        val startTime: Int,
        val endTime: Int
) : BaseData()
