/*
 * Describes one character to learn to write: its text, its demonstration and explanation videos,
 * its writing and tracing images, and optional breakdown steps.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

data class LearnWritingCharacter(
    val text: String?,
    val videoUrl: String?,
    // 讲解视频
    val explainVideoUrl: String?,
    val writeImageUrl: String?,
    // 临摹图片
    val facsimileImageUrl: String?,
    // 拆解图提示过程
    val writingSteps: List<WritingStep>?): BaseData()
