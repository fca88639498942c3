@file:JvmName("FakeBoldHelper")

package unnamed

import android.widget.TextView

/** Draws the text view's font in synthetic bold (its paint's fake-bold flag). */
fun applyFakeBold(textView: TextView) {
    textView.paint.isFakeBoldText = true
}
