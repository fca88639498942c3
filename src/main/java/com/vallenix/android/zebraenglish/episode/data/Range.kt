/*
 * Holds an integer start and end pair; size is end minus start.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class Range(
    var start: Int,
    var end: Int
) : BaseData() {
    fun size(): Int {
        return end - start
    }
}
