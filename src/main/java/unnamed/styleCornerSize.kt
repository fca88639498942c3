package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the view to rounded corners of radiusDp. */
fun View.styleCornerSize(radiusDp: Int) = styleCornerSize(radiusDp, 0, 1f)

/** Clips the view to rounded corners of radiusDp and lifts it by elevationDp, its shadow at shadowAlpha. */
fun View.styleCornerSize(radiusDp: Int, elevationDp: Int, shadowAlpha: Float) {
    clipToOutline = true
    elevation = elevationDp.dpToPx().toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusDp.dpToPx().toFloat())
            outline.alpha = shadowAlpha
        }
    }
}
