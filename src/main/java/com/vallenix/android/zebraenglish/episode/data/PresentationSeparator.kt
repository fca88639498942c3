/*
 * A mutable span made of a Long start time and a Long duration.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class PresentationSeparator(
        var startTime: Long,
        var duration: Long,
): BaseData()
