/*
 * Layout callback that stores the measured size, in pixels, into textSize, the state
 * TagImageLoader reads before loading the tag image.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class TextSizeMeasurer(
    private val textSize: MutableState<IntSize>
) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        textSize.value = coordinates.size
    }

}
