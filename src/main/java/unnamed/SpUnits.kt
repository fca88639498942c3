@file:JvmName("SpUnits")

package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * [value] sp in pixels, with the user's font scale (for text sizes set in pixels, like
 * AbsoluteSizeSpan's).
 */
fun sp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
