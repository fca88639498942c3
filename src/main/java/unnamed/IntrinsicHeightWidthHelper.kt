/*
 * Computes the intrinsic min and max widths and heights of a MultiContentMeasurePolicy by running
 * its own measure pass. Each of the four functions wraps every child of every content group in
 * DefaultIntrinsicMeasurable, tagged with Min or Max and with Width or Height. Measuring such a
 * child yields a placeable sized by that child's intrinsic value in the queried dimension. The
 * policy then measures these wrappers inside an IntrinsicsMeasureScope, and the width or height of
 * its result is returned. The file-level suppression gives access to these internal Compose layout
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

object IntrinsicHeightWidthHelper {
    @JvmStatic
    fun getMinIntrinsicWidth(
        measurePolicy: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        h: Int
    ): Int {
        // The wrapping scope takes the caller's density and layout direction, so the policy
        // measures as it would during real layout.
        val intrinsicsMeasureScope =
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
        // The nested lists keep the input's group and child order, so the policy sees each content
        // slot where it expects it.
        val wrappedMeasurables: List<List<Measurable>> =
            List(measurables.size) { i ->
                val measurable = measurables[i]
                val wrappedMeasurable: List<DefaultIntrinsicMeasurable> =
                    List(measurable.size) { j ->
                        DefaultIntrinsicMeasurable(
                            measurable[j],
                            IntrinsicMinMax.Min,
                            IntrinsicWidthHeight.Width
                        )
                    }
                wrappedMeasurable
            }
        // Only maxHeight is set, so the width bound stays unbounded and the minimum width is asked
        // at the given height h.
        val constraints = Constraints(maxHeight = h)
        // with(measurePolicy) brings the policy's measure extension into scope on the intrinsics
        // scope; only the width of the result is read, and its placement block is never run.
        return with(measurePolicy) {
            intrinsicsMeasureScope.measure(wrappedMeasurables, constraints)
        }.width
    }

    @JvmStatic
    fun getMinIntrinsicHeight(
        measurePolicy: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        w: Int
    ): Int {
        val intrinsicsMeasureScope =
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
        val wrappedMeasurables: List<List<Measurable>> =
            List(measurables.size) { i ->
                val measurable = measurables[i]
                val wrappedMeasurable: List<DefaultIntrinsicMeasurable> =
                    List(measurable.size) { j ->
                        DefaultIntrinsicMeasurable(
                            measurable[j],
                            IntrinsicMinMax.Min,
                            IntrinsicWidthHeight.Height
                        )
                    }
                wrappedMeasurable
            }
        // For heights the bound is the given width w, so a policy holding text reports how tall it
        // gets at that width.
        val constraints = Constraints(maxWidth = w)
        return with(measurePolicy) {
            intrinsicsMeasureScope.measure(wrappedMeasurables, constraints)
        }.height
    }

    @JvmStatic
    fun getMaxIntrinsicHeight(
        measurePolicy: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        w: Int
    ): Int {
        val intrinsicsMeasureScope =
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
        val wrappedMeasurables: List<List<Measurable>> =
            List(measurables.size) { i ->
                val measurable = measurables[i]
                // This differs from getMinIntrinsicHeight only in the Max tag, which makes each
                // child report its maximum intrinsic height.
                val wrappedMeasurable: List<DefaultIntrinsicMeasurable> =
                    List(measurable.size) { j ->
                        DefaultIntrinsicMeasurable(
                            measurable[j],
                            IntrinsicMinMax.Max,
                            IntrinsicWidthHeight.Height
                        )
                    }
                wrappedMeasurable
            }
        val constraints = Constraints(maxWidth = w)
        return with(measurePolicy) {
            intrinsicsMeasureScope.measure(wrappedMeasurables, constraints)
        }.height
    }

    @JvmStatic
    fun getMaxIntrinsicWidth(
        measurePolicy: MultiContentMeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        h: Int
    ): Int {
        val intrinsicsMeasureScope =
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
        val wrappedMeasurables: List<List<Measurable>> =
            List(measurables.size) { i ->
                val measurable = measurables[i]
                val wrappedMeasurable: List<DefaultIntrinsicMeasurable> =
                    List(measurable.size) { j ->
                        DefaultIntrinsicMeasurable(
                            measurable[j],
                            IntrinsicMinMax.Max,
                            IntrinsicWidthHeight.Width
                        )
                    }
                wrappedMeasurable
            }
        // As in getMinIntrinsicWidth, only the height is bounded, here for maximum widths.
        val constraints = Constraints(maxHeight = h)
        return with(measurePolicy) {
            intrinsicsMeasureScope.measure(wrappedMeasurables, constraints)
        }.width
    }
}
