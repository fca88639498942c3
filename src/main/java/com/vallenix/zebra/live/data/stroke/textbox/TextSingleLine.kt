package com.vallenix.zebra.live.data.stroke.textbox

import com.vallenix.zebra.live.common.data.BaseData

/**
 * Single line in textbox.
 */
data class TextSingleLine(
    val positionX: Float,
    val positionY: Float,
    val text: String,
    val color: Int,
    val textSize: Float
) : BaseData()
