/*
 * Reduces a TextView's size in dp by step until a greedy line count of its text fits within
 * maxLine lines, then reports the accepted size to callback. The width is maxWidth, or the
 * measured width when maxWidth is -1. The size is set on the view in every pass, so the view keeps
 * the last size tried.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import org.jetbrains.anko.px2dip
import unnamed.Logger4
import unnamed.dpToPx

internal class LimitMaxLineAction(
        val textView: TextView,
        val maxWidth: Int,
        val maxLine: Int,
        val step: Int,
        val callback: ((Float) -> Unit)?): () -> Unit {
    override operator fun invoke() {
        val view = textView
        // -1 means the view's own measured width is used.
        val maxW = if (maxWidth == -1) view.measuredWidth else maxWidth
        var startTextSize = view.px2dip(view.textSize.toInt())
        while (true) {
            // The view gets the size truncated to a whole dp, for example 15.7 becomes 15, while
            // the count below uses startTextSize unchanged.
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, startTextSize.toInt().toFloat())
            val textString = view.text.toString()

            val textSizePx = dpToPx(startTextSize).toFloat()

            // Count the lines the text breaks into at this size within the width
            val lineWidth = maxW.toFloat()
            Logger4.tag("cal_line_count").info(" calculateLineCount: text is $textString maxWidth $lineWidth")
            var maxLines = 0
            // With a zero width, counting is skipped and maxLines stays 0, so the first size
            // passes at once.
            if (lineWidth != 0f) {
                val paint = Paint(view.paint)
                paint.textSize = textSizePx
                var index = 0
                while (index < textString.length) {
                    Logger4.tag("cal_line_count").info("index is $index ")
                    // breakText returns how many characters from index fit within lineWidth.
                    val len = paint.breakText(textString, index, textString.length, true, lineWidth, null)
                    Logger4.tag("cal_line_count").info("len is $len")
                    // At least one character is taken per line, so index always advances, even
                    // when a single character is wider than the line.
                    val end = index + len.coerceAtLeast(1)
                    Logger4.tag("cal_line_count").info("calculateLineCount: one line is ${textString.substring(index, end)}")
                    maxLines++
                    index = end
                }
                Logger4.tag("cal_line_count").log("textSize $textSizePx lineCount is $maxLines")
            }
            // Example: with maxLine 2 and step 2, text that breaks into 3 lines at 16dp is tried
            // again at 14dp.
            if (maxLines <= maxLine) {
                callback?.invoke(startTextSize)

                break
            }

            startTextSize -= step.toFloat()
        }
    }
}
