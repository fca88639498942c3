package unnamed

import android.widget.ImageView

/** Sets the drawable res on this view, tinted with the colour resource colorId. */
fun ImageView.setTintedImage(res: Int, colorId: Int, alpha: Float = 1f) {
    MiscUtils2.setTintedImage(this, res, colorId, alpha, 0)
}
