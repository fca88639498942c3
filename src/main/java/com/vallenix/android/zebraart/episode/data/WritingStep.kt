/*
 * Holds one writing step's nullable character audio, image and video addresses; every field is
 * var, so it can be reassigned.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

data class WritingStep(
    var charTutorialAudioUrl: String?,
    var charBehaviorAudioUrl: String?,
    var charPositionImageUrl: String?,
    var charExplainVideoUrl: String?,
    var charExplainImageUrl: String?
) : BaseData()
