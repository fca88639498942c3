/*
 * Picks a pixel text size between a minimum and a maximum at which a TextView's text fits in one
 * line of the RecyclerView's inner width. It measures with its own reused TextPaint, where only
 * textSize is ever changed. It first probes just above the maximum and then binary-searches the
 * range, applying the result with setTextSize in pixels.
 */
package com.vallenix.zebra.live.module.large.chat

import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 低版本兼容：字号自适应
 */
class LowVersionHelper {

    var recyclerView: RecyclerView? = null

    var mTextPaint: TextPaint = TextPaint()

    /**
     * 自适应字体大小：在最小与最大字号之间二分查找单行能放下的字号。
     */
    fun adjustTextSize(textView: TextView, textSizeMin: Int, textSizeMax: Int) {
        val recyclerView = this.recyclerView ?: return
        // If the text fits even at max+1, the maximum is applied directly and the search is
        // skipped.
        mTextPaint.textSize = textSizeMax + 1f

        val recyclerWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        val lp = textView.layoutParams as? ViewGroup.MarginLayoutParams
        // Worked example: a 360 px list with 8 px padding on each side and 4 px margins on each
        // side gives 360 - 16 - 8 = 336 px.
        val textWidth = recyclerWidth - (lp?.leftMargin ?: 0) - (lp?.rightMargin ?: 0) - textView.paddingLeft - textView.paddingRight
        val text = "${textView.text}"
        val t = mTextPaint.measureText(text)
        if (t < textWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMax.toFloat())
            return
        }

        var factor = textSizeMin.toFloat()
        var max = textSizeMax.toFloat()
        // Trace with min 8 and max 12, where 10 fits but 11.5 does not. pos 10 fits, so factor
        // becomes 11. pos 11.5 does not fit, so max becomes 10.5. The loop then ends.
        while (factor <= max) {
            val pos = (factor + max) / 2
            mTextPaint.textSize = pos
            val w = mTextPaint.measureText(text)
            if (w < textWidth) {
                factor = pos + 1f
            } else {
                max = pos - 1f
            }
        }
        // factor sits one above the last size that fit, so the example yields 10. If no probe
        // fits, the result is textSizeMin - 1.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, factor - 1f)
    }
}
