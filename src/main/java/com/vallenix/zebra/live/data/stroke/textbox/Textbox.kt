package com.vallenix.zebra.live.data.stroke.textbox

import com.vallenix.zebra.live.common.data.BaseData

/**
 * Editing textbox. Multi line.
 */
data class Textbox(
    val editStrokeId: Long,
    val positionX: Float,
    val positionY: Float,
    val text: List<String>,
    var color: Int,
    val lineHeight: Float,
    val textSize: Float
) : BaseData()
