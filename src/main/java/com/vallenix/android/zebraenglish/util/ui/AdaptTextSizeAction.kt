/*
 * Shrinks a text size until allContent fits in maxLineCount lines within the width left beside
 * lineText and a gap. It then applies that size to every view in textViews and calls onLayoutEnd.
 * realSize is a Ref, so the reduced size is visible to every holder of that Ref.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class AdaptTextSizeAction(
        private val container: ViewGroup,
        private val lineView: TextView,
        private val realSize: Ref.FloatRef,
        private val lineText: String,
        private val gapSize: Float,
        private val allContent: Ref.ObjectRef<String>,
        private val spacingMult: Float,
        private val spacingAdd: Float,
        private val maxLineCount: Int,
        private val textViews: List<TextView>,
        private val onLayoutEnd: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        val layoutWidth = container.measuredWidth
        val paint = TextPaint(lineView.paint)
        paint.textSize = realSize.element
        val singleLineWidth = paint.measureText(lineText)
        // Example: a 600px container, a 150px lineText and a 20px gap leave a 430px wrapping
        // width.
        var firstLineWidth = layoutWidth - singleLineWidth - gapSize
        var layout = StaticLayout(allContent.element, paint, firstLineWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)
        // Each pass lowers the size by 1px and remeasures lineText, because a smaller lineText
        // widens the space left for the content.
        while (layout.lineCount > maxLineCount) {
            paint.textSize = paint.textSize - 1
            firstLineWidth = layoutWidth - paint.measureText(lineText) - gapSize
            layout = StaticLayout(allContent.element, paint, firstLineWidth.toInt(),
                    Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false)
        }
        // Writing the size back means the next invocation starts from the reduced size, not the
        // original one.
        realSize.element = paint.textSize
        textViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, realSize.element)
        }
        onLayoutEnd?.invoke()
    }
}
