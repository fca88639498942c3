/*
 * Shortens a TextView's text to fit its measured height and ends it with an ellipsis. The full
 * text is laid out in a StaticLayout at the view's measured width. The cut falls at the end of the
 * line before the last line whose top fits the height, and a second layout with "…" decides
 * whether to drop one more character. It reads measured sizes, so it only works after the view has
 * been measured.
 */
package com.vallenix.android.zebra.tools.ui.text

import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

private class TextViewEllipsisEnd(private val view: TextView) : () -> Unit {
    override fun invoke() {
        val originText: CharSequence = view.text ?: ""
        val layout = StaticLayout(originText, view.paint, view.measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val height = layout.height
        // Text that already fits the height is left unchanged.
        if (height > view.measuredHeight) {
            var cur = layout.lineCount - 1
            while (cur > 0 && layout.getLineTop(cur) > view.measuredHeight) {
                cur--
            }
            // At least 1, so cur - 1 is a valid line index.
            cur = maxOf(cur, 1)
            // Keeps text only up to the line before that one (at least the first line), leaving room for the ellipsis.
            val end: Int = layout.getLineEnd(cur - 1)
            val textLayout =
                StaticLayout(originText.subSequence(0, end).toString() + "…", view.paint, view.measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            val newText: CharSequence
            // Keeps the cut when the ellipsized layout has exactly cur lines; otherwise one more
            // character is removed before the ellipsis.
            newText = if (textLayout.lineCount == cur) {
                originText.subSequence(0, end).toString() + "…"
            } else {
                originText.subSequence(0, end - 1).toString() + "…"
            }
            view.text = newText
        }
    }
}
