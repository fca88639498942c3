/*
 * Event data pairing a current volume with its maximum volume.
 */
package com.vallenix.android.encyclopedia.event

import com.zensazo.android.common.data.BaseData

data class HomeVolumeChangeEvent(
    val volume: Int,
    val maxVolume: Int
) : BaseData()
