/*
 * Computes a measure policy's intrinsic sizes by running its ordinary measure pass on wrapped
 * children. Each intrinsic function wraps every child in a DefaultIntrinsicMeasurable for the
 * requested min or max and width or height. It then measures them in an IntrinsicsMeasureScope
 * built from the caller's scope and layout direction, and returns the matching side of the result.
 * The given size bounds only the other axis: width queries set maxHeight, height queries set
 * maxWidth. For example, intrinsicMaxWidth with height 100 measures under Constraints(0, Infinity,
 * 0, 100). The file-level suppression lets these functions reference internal Compose layout
 * classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Passes all arguments unchanged to intrinsicMaxWidth; height is the available height the width is
 * computed for.
 */
fun MeasurePolicy.maxWidth(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int
) = intrinsicMaxWidth(intrinsicMeasureScope, measurables, height)

/** Measures with placeholders that report the children's max intrinsic widths. */
fun MeasurePolicy.intrinsicMaxWidth(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int
): Int = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection).measure(
    measurables.map { measurable ->
        DefaultIntrinsicMeasurable(
            measurable,
            IntrinsicMinMax.Max,
            IntrinsicWidthHeight.Width
        )
    },
    Constraints(maxHeight = height)
).width

/**
 * Passes all arguments unchanged to intrinsicMaxHeight; width is the available width the height is
 * computed for.
 */
fun MeasurePolicy.maxHeight(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int
) = intrinsicMaxHeight(intrinsicMeasureScope, measurables, width)

/** Measures with placeholders that report the children's max intrinsic heights. */
fun MeasurePolicy.intrinsicMaxHeight(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int
): Int = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection).measure(
    measurables.map { measurable ->
        DefaultIntrinsicMeasurable(
            measurable,
            IntrinsicMinMax.Max,
            IntrinsicWidthHeight.Height
        )
    },
    Constraints(maxWidth = width)
).height

/**
 * Passes all arguments unchanged to intrinsicMinWidth, with the same meaning for height.
 */
fun MeasurePolicy.minWidth(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int
) = intrinsicMinWidth(intrinsicMeasureScope, measurables, height)

/** Measures with placeholders that report the children's min intrinsic widths. */
fun MeasurePolicy.intrinsicMinWidth(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int
): Int = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection).measure(
    measurables.map { measurable ->
        DefaultIntrinsicMeasurable(
            measurable,
            IntrinsicMinMax.Min,
            IntrinsicWidthHeight.Width
        )
    },
    Constraints(maxHeight = height)
).width

/**
 * Passes all arguments unchanged to intrinsicMinHeight, with the same meaning for width.
 */
fun MeasurePolicy.minHeight(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int
) = intrinsicMinHeight(intrinsicMeasureScope, measurables, width)

/** Measures with placeholders that report the children's min intrinsic heights. */
fun MeasurePolicy.intrinsicMinHeight(
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int
): Int = IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection).measure(
    measurables.map { measurable ->
        DefaultIntrinsicMeasurable(
            measurable,
            IntrinsicMinMax.Min,
            IntrinsicWidthHeight.Height
        )
    },
    Constraints(maxWidth = width)
).height
