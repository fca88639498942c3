/*
 * Mutable box of x, y, width and height, each defaulting to 0.0 but nullable.
 */
package com.vallenix.android.zebrawriting.episode

import com.zensazo.android.common.data.BaseData

data class Position(
    var xPosition: Double? = 0.0,
    var yPosition: Double? = 0.0,
    var width: Double? = 0.0,
    var height: Double? = 0.0
): BaseData()
