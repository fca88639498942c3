/*
 * Data holder for a nullable array of video playback speeds.
 */
package com.zebra.video.player

import com.zensazo.android.common.data.BaseData

data class SpeedData(
    val videoSpeeds: IntArray?
) : BaseData()
