package com.vallenix.android.bizencyclopedia.catalog.unity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around a catalog card's audio button, filled clockwise as the audio downloads.
 */
class CircleProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val arcBounds = RectF()

    /** 0 to 100; values outside are clamped. */
    var progress: Int = 0
        private set

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        arcBounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        // The ring starts at the top and runs clockwise.
        canvas.drawArc(arcBounds, -90f, 360f * progress / 100, false, paint)
    }
}
