package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** A blank gap of [widthDp] dp in place of the text it covers. */
class SpaceSpan(widthDp: Int, context: Context) : ReplacementSpan() {
    private val widthPx = (widthDp * context.resources.displayMetrics.density).toInt()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = widthPx

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
    }
}
