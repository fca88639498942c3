package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Sets this view's elevation, the depth of the shadow it casts, to [elevation] pixels (0 = none).
 */
fun View.setShadow(elevation: Int) {
    ViewCompat.setElevation(this, elevation.toFloat())
}
