/*
 * Measures the arrow first at a fixed square so the text gets whatever width is left, then makes
 * the row as tall as the taller child. Children must come in order text then arrow; a third child
 * is never measured, and fewer than two throws.
 */
package com.zebra.pedia.home.misc.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Lays out the text followed by a fixed-size arrow, both aligned to the bottom of the row.
internal object GrowthTrackSubtitleWithArrowMeasurePolicy :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val measurableText = measurables[0]
        val measurableArrows = measurables[1]
        val arrowSize = 14.dp.roundToPx()
        val arrowsPlaceable =
            measurableArrows.measure(
                Constraints.fixed(arrowSize, arrowSize),
            )

        // Text width is the slot minus the arrow, clamped at zero (max 10px with a 14px arrow
        // gives 0); minWidth is dropped so short text isn't stretched.
        val textConstraints =
            constraints.copy(
                maxWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - arrowsPlaceable.width).let { if (it < 0) 0 else it } else Constraints.Infinity,
                minWidth = 0,
            )
        val textPlaceable = measurableText.measure(textConstraints)
        val height = maxOf(textPlaceable.height, arrowsPlaceable.height)
        // A bounded row always fills maxWidth; an unbounded one is text plus arrow, raised to
        // minWidth.
        val width =
            if (constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                val naturalWidth = textPlaceable.width + arrowsPlaceable.width
                if (naturalWidth < constraints.minWidth) constraints.minWidth else naturalWidth
            }

        return layout(width, height) {
            val textY = height - textPlaceable.height
            val arrowsY = height - arrowsPlaceable.height
            textPlaceable.placeRelative(0, textY)
            // The arrow follows the text's measured width, not the row's right edge.
            arrowsPlaceable.placeRelative(textPlaceable.width, arrowsY)
        }
    }
}
