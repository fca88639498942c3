/*
 * Draws a row of Chinese characters with each pinyin syllable centred above its character,
 * wrapping into rows and shrinking everything until the rows fit the line limit. onMeasure resets
 * the scale to 1 and runs layoutContent without drawing. If there are too many rows, it
 * binary-searches a smaller scale and stores the chosen sizes and offsets. onDraw then runs the
 * same layoutContent pass with drawing on, so it depends on the sizes, contentOffset and
 * centerOffset left by the last measure. setContent supplies the index-aligned pinyin and hanzi
 * lists and requests a new measure.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vallenix.android.zebraenglish.util.FontUtils
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.R

/**
 * Extends AppCompatTextView but never calls super.onDraw, so only the content from setContent is
 * drawn, not the TextView's own text.
 */
open class Auto2LinePinyinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Hanzi font metrics, refreshed by updatePaints; bottom extends content height and top/bottom
     * give the first-line centre.
     */
    private var fontMetrics: Paint.FontMetrics? = null
    /**
     * Set to -minLeft by every layout pass, so a pinyin sticking out left of the first character
     * is shifted back into view.
     */
    private var contentOffset = 0f
    /**
     * Extra x shift for centring one row. Measure passes reset it to 0, then onMeasure sets it,
     * and draw passes keep it.
     */
    private var centerOffset = 0f
    /**
     * Called at the end of each onMeasure with whether the rows fit maxLines; it can be false even
     * after shrinking to 0.3.
     */
    var onMeasureFinished: ((measured: Boolean) -> Unit)? = null

    /**
     * Recomputed on every onMeasure, so it is meaningful only after a measure pass.
     */
    private var firstLineHanziCenterY = 0

    /**
     * Matched to hanzis by index; a missing entry is treated as an empty string.
     */
    private var pinyins: List<String> = emptyList()
    private var hanzis: List<String> = emptyList()

    private val pinyinPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val hanziPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var pinyinColor = Color.WHITE
    private var hanziColor = Color.WHITE
    /**
     * Row limit checked in onMeasure; nothing here changes it from 2.
     */
    private var maxLines = 2
    private var rowSpacing = DensityUtils.dpToPx(8).toFloat()
    /**
     * Base values hold the scale-1 sizes; applyScale multiplies them into the live fields.
     */
    private var baseRowSpacing = rowSpacing
    private var hanziSpacing = 0f
    private var minPinyinSpacing = 0f
    private var isCenter = false

    /**
     * Public, but onMeasure calls applyScale, which overwrites these live sizes from the base
     * values; only base changes persist across measures.
     */
    var pinyinTextSize = 0f
    var hanziTextSize = 0f
    var basePinyinTextSize = 0f
    var baseHanziTextSize = 0f
    private var baseHanziSpacing = 0f
    private var baseMinPinyinSpacing = 0f

    private data class LayoutResult(
        val rows: Int,
        val contentWidth: Float,
        val contentHeight: Float,
        val minLeft: Float,
        val maxRight: Float,
        val lastRowWidth: Float
    )

    /**
     * If either size read throws, runCatching swallows it and the remaining size keeps 0;
     * rowSpacing is not a styled attribute.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.PinyinTextView, 0, 0).run {
            hanziSpacing = getDimension(R.styleable.PinyinTextView_hanziSpacing, DensityUtils.dpToPx(12).toFloat())
            minPinyinSpacing = getDimension(R.styleable.PinyinTextView_minPinyinSpacing, DensityUtils.dpToPx(3).toFloat())
            pinyinColor = getColor(R.styleable.PinyinTextView_pinyinColor, Color.WHITE)
            hanziColor = getColor(R.styleable.PinyinTextView_hanziColor, Color.WHITE)
            isCenter = getBoolean(R.styleable.PinyinTextView_isCenter, false)
            runCatching {
                pinyinTextSize = getDimension(R.styleable.PinyinTextView_pinyinSize, DensityUtils.dpToPx(11).toFloat())
                hanziTextSize = getDimension(R.styleable.PinyinTextView_hanziSize, DensityUtils.dpToPx(20).toFloat())
            }
            recycle()
        }
        /**
         * Captures the attribute values as scale 1 before any shrinking.
         */
        basePinyinTextSize = pinyinTextSize
        baseHanziTextSize = hanziTextSize
        baseHanziSpacing = hanziSpacing
        baseMinPinyinSpacing = minPinyinSpacing
        baseRowSpacing = rowSpacing
        updatePaints()
    }

    fun getFirstLineHanziLineCenterYInView(): Int = firstLineHanziCenterY

    /**
     * Scales all five sizes together, e.g. base hanzi 20px at scale 0.5 becomes 10px, then pushes
     * them into the paints.
     */
    private fun applyScale(scale: Float) {
        pinyinTextSize = basePinyinTextSize * scale
        hanziTextSize = baseHanziTextSize * scale
        hanziSpacing = baseHanziSpacing * scale
        minPinyinSpacing = baseMinPinyinSpacing * scale
        rowSpacing = baseRowSpacing * scale
        updatePaints()
    }

    /**
     * Pinyin gets its own typeface while the hanzi paint keeps the default; fontMetrics must be
     * refreshed because row heights read it.
     */
    fun updatePaints() {
        pinyinPaint.apply {
            strokeWidth = resources.displayMetrics.density * 2
            textSize = pinyinTextSize
            color = pinyinColor
            typeface = FontUtils.banmapinyinTypeface
        }
        hanziPaint.apply {
            textSize = hanziTextSize
            color = hanziColor
        }
        fontMetrics = hanziPaint.fontMetrics
    }

    /**
     * Uses measuredWidth so wrapping matches the width onMeasure laid out with.
     */
    override fun onDraw(canvas: Canvas) {
        layoutContent(measuredWidth, true, canvas)
    }

    /**
     * rowWidth is the x where the next character starts, including trailing hanziSpacing.
     * hanziStart is the pinyin's left x, centred over its character. Example: a 20px character
     * with 30px pinyin at rowWidth 0 gives hanziStart -5, minLeft -5, and later contentOffset 5.
     */
    private fun layoutContent(
        availableWidth: Int,
        draw: Boolean,
        canvas: Canvas?
    ): LayoutResult {
        // An empty list reports 0 rows, so onMeasure never shrinks it.
        if (hanzis.isEmpty()) {
            contentOffset = 0f
            centerOffset = 0f
            firstLineHanziCenterY = paddingTop
            return LayoutResult(
                rows = 0,
                contentWidth = 0f,
                contentHeight = 0f,
                minLeft = 0f,
                maxRight = 0f,
                lastRowWidth = 0f
            )
        }
        val contentAvailableWidth = max(0, availableWidth - paddingLeft - paddingRight)
        var rowWidth = 0f
        var maxRight = 0f
        var lastRight = 0f
        var minLeft = 0f
        var rowCount = 1
        var previousHanziStart = 0f
        var previousPinyinWidth = 0f
        var contentHeight = 0f

        // The row's width drops the trailing hanziSpacing added after its last character.
        fun finishRow() {
            val contentRowWidth = if (rowWidth > 0) rowWidth - hanziSpacing else 0f
            maxRight = max(maxRight, contentRowWidth)
            lastRight = contentRowWidth
            rowWidth = 0f
            previousHanziStart = 0f
            previousPinyinWidth = 0f
        }

        hanzis.forEachIndexed { index, hanzi ->
            if (hanzi.isBlank()) {
                return@forEachIndexed
            }
            val pinyin = pinyins.getOrElse(index) { "" }
            val hanziWidth = hanziPaint.measureText(hanzi)
            val pinyinWidth = pinyinPaint.measureText(pinyin)

            // The first character in a row never wraps, even if it alone is wider than the space;
            // half a pixel of overshoot is allowed.
            if (rowWidth > 0f && rowWidth + hanziWidth > contentAvailableWidth + 0.5f) {
                finishRow()
                rowCount++
            }

            var hanziStart = rowWidth + (hanziWidth - pinyinWidth) / 2f
            if (rowWidth > 0f) {
                // Push this character right when its pinyin would come too close to the previous one
                val previousPinyinRight = previousHanziStart + previousPinyinWidth
                val missingSpacing = hanziStart - (previousPinyinRight + minPinyinSpacing)
                if (missingSpacing < 0f) {
                    // Shifts by half the shortfall: with the previous pinyin ending at 50, spacing
                    // 3 and hanziStart 48, missingSpacing is -5 and both hanzi and pinyin move
                    // right by 2.5.
                    val gap = -missingSpacing / 2f
                    rowWidth += gap
                    hanziStart += gap
                }
            }
            previousHanziStart = hanziStart
            previousPinyinWidth = pinyinWidth
            // Tracks the most negative x reached by a row start or a pinyin, which becomes
            // contentOffset.
            minLeft = min(minLeft, min(rowWidth, previousHanziStart))

            // A character's right edge is whichever of the hanzi or its pinyin reaches further.
            val charRight = max(
                rowWidth + hanziWidth,
                previousHanziStart + pinyinWidth
            )
            maxRight = max(maxRight, charRight)

            val y = rowBaseline(rowCount)
            if (draw) {
                val rowXOffset = paddingLeft + contentOffset + centerOffset
                canvas?.drawText(hanzi, rowWidth + rowXOffset, y + paddingTop, hanziPaint)
                // The pinyin baseline sits one hanzi fontSpacing above the hanzi baseline.
                canvas?.drawText(
                    pinyin,
                    previousHanziStart + rowXOffset,
                    paddingTop + y - hanziPaint.fontSpacing,
                    pinyinPaint
                )
            }

            rowWidth += hanziWidth + hanziSpacing
            // Overwritten for each character, so the final value reflects the last row.
            contentHeight = paddingTop + y + (fontMetrics?.bottom ?: 0f) + paddingBottom
        }

        finishRow()
        val contentWidth = maxRight - minLeft + paddingLeft + paddingRight
        contentOffset = -minLeft
        // Measure passes clear centring so layout widths ignore it; onMeasure then sets its own
        // value.
        if (!draw) {
            centerOffset = 0f
        }
        return LayoutResult(
            rows = rowCount,
            contentWidth = contentWidth,
            contentHeight = contentHeight,
            minLeft = minLeft,
            maxRight = maxRight,
            lastRowWidth = lastRight
        )
    }

    /**
     * Hanzi baseline of a 1-based row. With pinyin fontSpacing 15, hanzi 27 and rowSpacing 8, the
     * step is 50, so row 1 is 42 and row 2 is 92.
     */
    private fun rowBaseline(row: Int): Float {
        val rowStep = pinyinPaint.fontSpacing + hanziPaint.fontSpacing + rowSpacing
        return row * rowStep - rowSpacing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        // With an unbounded width nothing wraps, and centring is skipped below.
        val measureWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else availableWidth

        // Resets to full size each measure so an earlier shrink does not stick.
        applyScale(1f)
        var layout = layoutContent(measureWidth, false, null)
        if (layout.rows > maxLines) {
            // Too many rows: binary-search the largest scale that still fits within maxLines
            var low = 0.3f
            var high = 1f
            var best = low
            // Sixteen halvings of the 0.3–1 range; best starts at 0.3, so if no scale fits the
            // smallest is used.
            repeat(16) {
                val scale = (low + high) / 2f
                applyScale(scale)
                val measured = layoutContent(measureWidth, false, null)
                if (measured.rows <= maxLines) {
                    best = scale
                    low = scale
                } else {
                    high = scale
                }
            }
            // Re-applied because the last loop iteration may have left a different scale in the
            // paints.
            applyScale(best.coerceIn(0.3f, 1f))
            layout = layoutContent(measureWidth, false, null)
        }

        // Centres only a single row within a bounded width, e.g. 300px available with 200px
        // content gives 50.
        centerOffset = if (isCenter && layout.rows <= 1 && measureWidth != Int.MAX_VALUE) {
            val contentAvailableWidth = max(0, measureWidth - paddingLeft - paddingRight)
            max(0f, (contentAvailableWidth - (layout.maxRight - layout.minLeft)) / 2f)
        } else {
            0f
        }
        val metrics = fontMetrics ?: hanziPaint.fontMetrics
        val firstLineHanziBaseline = paddingTop + rowBaseline(1)
        // Midpoint of the glyph box: baseline plus (top + bottom) / 2, where top is negative.
        firstLineHanziCenterY =
            ((firstLineHanziBaseline + metrics.bottom + (metrics.top + firstLineHanziBaseline)) / 2f).toInt()

        val preferredWidth = ceil(layout.contentWidth).toInt()
        val preferredHeight = ceil(layout.contentHeight).toInt()
        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> availableWidth
            MeasureSpec.AT_MOST -> minOf(availableWidth, preferredWidth)
            else -> preferredWidth
        }
        val measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> availableHeight
            MeasureSpec.AT_MOST -> minOf(availableHeight, preferredHeight)
            else -> preferredHeight
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
        onMeasureFinished?.invoke(layout.rows <= maxLines)
    }

    /**
     * A "[空]" pinyin becomes a space so it still measures as a gap; requestLayout re-runs the
     * scaling.
     */
    fun setContent(pinyin: List<String>, hanzi: List<String>) {
        pinyins = pinyin.map { if (it == "[空]") " " else it }
        hanzis = hanzi
        requestLayout()
        invalidate()
    }
}
