/*
 * Marks a point at timeOffset in a video with optional text and image URL; type holds one of the
 * companion constants.
 */
package com.vallenix.android.chinese.episode.data

import com.vallenix.tutor.common.model.BaseData

data class VideoNode(
    val type: Int?,
    val text: String?,
    val imageUrl: String?,
    val timeOffset: Long
) : BaseData() {

    companion object {
        const val VIDEO_NODE_TYPE_END_NODE = 3  // 结束节点
        const val VIDEO_NODE_TYPE_TEXT_NODE = 4  // 文字节点
    }
}
