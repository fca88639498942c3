/*
 * Wraps a single enable flag with no default, so every construction must pass it.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class ScreenRecordConfig(
        val enable: Boolean
) : BaseData()
