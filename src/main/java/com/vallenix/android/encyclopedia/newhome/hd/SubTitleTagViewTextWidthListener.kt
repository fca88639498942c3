/*
 * Builds a LayoutCoordinates callback that stores the measured width, in dp, into the given state.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun SubTitleTagViewTextWidthListener(density: Density, textWidth: MutableState<Dp>): (LayoutCoordinates) -> Unit {
    return {
        // Converts pixels to dp, so 300 px at density 2.0 stores 150.dp.
        textWidth.value = with(density) { it.size.width.toDp() }
    }
}
