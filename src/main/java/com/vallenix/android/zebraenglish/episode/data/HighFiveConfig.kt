/*
 * Holds optional video, audio and first-frame URLs plus a touch area whose left, top, width and
 * height each default to 0.5 when omitted.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

data class HighFiveConfig(
        val videoUrls: List<String>?,
        val audioUrl: String?,
        val firstFrameUrl: String?,
        val touchAreaLeft: Double = 0.5,
        val touchAreaTop: Double = 0.5,
        val touchAreaWidth: Double = 0.5,
        val touchAreaHeight: Double = 0.5
) : BaseData()
