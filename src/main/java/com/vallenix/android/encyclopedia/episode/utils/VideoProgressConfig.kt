/*
 * Holds two mutable Int settings, with defaults of 160 and 80.
 */
package com.vallenix.android.encyclopedia.episode.utils

import com.zensazo.android.common.data.BaseData

data class VideoProgressConfig(
    var enterPre: Int = 160,
    var exitDelay: Int = 80,
): BaseData()
