/*
 * Groups a waiting page's nullable media addresses, text, position type and writing steps into one
 * BaseData subclass.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

data class WaitingPage(
    val videoUrl: String?,
    val imageUrl: String?,
    val writeImageUrl: String?,
    val writingSteps: List<WritingStep>?,
    val innerCharExplainVideoUrl: String?,
    val innerCharExplainImageUrl: String?,
    val positionType: Int?,
    val innerCharFacsimileImageUrl: String?,
    val text: String?,
    val facsimileImageUrl: String?,
    val tutorialAudioUrl: String?,
    val behaviorAudioUrl: String?,
    val pencilTutorialAudioUrl: String?,
    val smartPenTutorialAudioUrl: String?,
) : BaseData()
