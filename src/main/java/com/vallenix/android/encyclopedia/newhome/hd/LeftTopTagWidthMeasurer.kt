/*
 * Layout callback that converts the measured width from pixels to Dp with the given density and
 * stores it. For example, 90 px at density 3 gives 30 dp.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class LeftTopTagWidthMeasurer(
    private val density: Density,
    private val textWidth: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        textWidth.value = with(density) { coordinates.size.width.toDp() }
    }
}
