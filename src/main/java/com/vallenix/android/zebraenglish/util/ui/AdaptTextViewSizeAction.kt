/*
 * Starting at maxTextSize, lowers textView's size by 1px at a time until its text fits in
 * maxLineCount lines at the view's width, then applies that size in pixels.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView

internal class AdaptTextViewSizeAction(private val textView: TextView,
                                       private val maxTextSize: Float,
                                       private val spacingMult: Float,
                                       private val spacingAdd: Float,
                                       private val maxLineCount: Int) : () -> Unit {
    override operator fun invoke() {
        // The measured width is meaningful only after the view has been measured.
        val layoutWidth = textView.measuredWidth
        // Trial sizes go to a copy of the paint, so the view changes only at the final
        // setTextSize.
        val paint = TextPaint(textView.paint)
        paint.textSize = maxTextSize
        val text = textView.text
        var layout = StaticLayout(text, paint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)
        // Example: if 20px wraps to 3 lines with a maximum of 2, the loop tries 19px, then 18px,
        // and so on.
        while (layout.lineCount > maxLineCount) {
            paint.textSize = paint.textSize - 1
            layout = StaticLayout(text, paint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.textSize)
    }
}
