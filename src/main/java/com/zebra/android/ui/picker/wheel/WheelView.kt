package com.zebra.android.ui.picker.wheel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The wheel of the date pickers: a column of numbers with the selected one in the middle. Dragging
 * scrolls it; on release it settles on the nearest item and tells [onValueSelected]. Value 0 is the
 * empty entry ("--") of the wheels that allow no selection.
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    }
    private val textSize = paint.textSize
    private val itemHeight = (textSize * 2.2f).roundToInt()

    private var values: List<Int> = emptyList()
    private var position = 0
    private var scrollOffset = 0f
    private var lastY = 0f
    private var refractRatio = 0.9f
    private var settleAnimator: ValueAnimator? = null

    /** Called with the selected value when the wheel settles after a drag or is set. */
    var onValueSelected: ((Int) -> Unit)? = null

    /** The value in the middle, or 0 when the wheel is empty. */
    val selectedValue: Int get() = values.getOrElse(position) { 0 }

    /** Text size factor of each item step away from the middle: 1 keeps every item the same size. */
    fun setRefractRatio(ratio: Float) {
        refractRatio = ratio
        invalidate()
    }

    /** Text shown for a value; the empty entry 0 shows "--". */
    protected open fun label(value: Int): String = if (value == 0) "--" else value.toString()

    /** Replaces the items, keeping the selected value when it is still among them. */
    protected fun setValues(list: List<Int>) {
        val current = selectedValue
        values = list
        position = list.indexOf(current).takeIf { it >= 0 } ?: position.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        scrollOffset = 0f
        requestLayout()
        invalidate()
    }

    /** Selects [value] if it is among the items and reports it to [onValueSelected]. */
    protected fun selectValue(value: Int, smooth: Boolean) {
        val index = values.indexOf(value)
        if (index >= 0) selectPosition(index, smooth)
    }

    protected fun selectPosition(index: Int, smooth: Boolean) {
        if (index !in values.indices) return
        settleAnimator?.cancel()
        val from = (position - index) * itemHeight + scrollOffset
        position = index
        scrollOffset = 0f
        if (smooth && isAttachedToWindow) {
            settleAnimator = ValueAnimator.ofFloat(from, 0f).apply {
                addUpdateListener {
                    scrollOffset = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
        invalidate()
        onValueSelected?.invoke(selectedValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = values.maxOfOrNull { paint.measureText(label(it)) } ?: paint.measureText("0000")
        val width = textWidth.roundToInt() + paddingLeft + paddingRight + itemHeight
        val height = itemHeight * VISIBLE_ITEMS + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val x = width / 2f
        values.forEachIndexed { index, value ->
            val y = centerY + (index - position) * itemHeight - scrollOffset
            if (y < -itemHeight || y > height + itemHeight) return@forEachIndexed
            val steps = abs(y - centerY) / itemHeight
            paint.textSize = textSize * refractRatio.pow(steps)
            paint.alpha = (255 * (1f - steps / (VISIBLE_ITEMS / 2 + 1))).roundToInt().coerceIn(0, 255)
            canvas.drawText(label(value), x, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || values.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                settleAnimator?.cancel()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val min = -position * itemHeight.toFloat()
                val max = (values.size - 1 - position) * itemHeight.toFloat()
                scrollOffset = (scrollOffset + lastY - event.y).coerceIn(min, max)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val index = (position + scrollOffset / itemHeight).roundToInt().coerceIn(0, values.size - 1)
                scrollOffset -= (index - position) * itemHeight
                position = index
                selectPosition(index, true)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
    }
}
