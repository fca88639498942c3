/*
 * Pairs an index with a start time held as a Long.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class TimeNode(
        val index: Int,
        val startTime: Long
): BaseData()
