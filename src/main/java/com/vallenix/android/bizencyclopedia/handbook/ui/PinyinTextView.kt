/*
 * Draws a row of Chinese characters with each syllable's pinyin centred above it, wrapping to a
 * new line when a character would pass the view width. setContent stores the two parallel lists,
 * and onMeasure and onDraw both run drawOrMeasure over the same positions. The measuring run
 * computes the height and reports through onMeasureFinished whether everything fit on one line,
 * and the drawing run paints. Sizes and colours come from styled attributes read in the
 * constructor.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zebra.android.common.util.ProductConfigManager
import unnamed.Styleable
import unnamed.ViewUtils2

/**
 * 固定行距
 */
class PinyinTextView : AppCompatTextView {

    /**
     * Pixel sizes read from styled attributes with dp defaults; pinyinSpacing is the minimum gap
     * kept between neighbouring pinyin.
     */
    private var pinyinSize: Float
    private var hanziSize: Float
    private var hanziSpacing: Float
    private var pinyinSpacing: Float
    private var pinyinColor: Int
    private var hanziColor: Int

    /**
     * Left margin of every line: 36 dp when ProductConfigManager.isSpecialDevice() is true, 16 dp
     * otherwise.
     */
    private val firstHanziPostion: Float by lazy {
        if (ProductConfigManager.isSpecialDevice()) ViewUtils2.dpToPx(36).toFloat()
        else ViewUtils2.dpToPx(16).toFloat()
    }
    /**
     * Gap between wrapped lines; the baseline formula subtracts it once, so none is added above
     * the first line.
     */
    private val lineSpacing = ViewUtils2.dpToPx(8)

    /**
     * Matched by index: pinyinList[i] is drawn above hanziList[i], and a missing pinyin becomes an
     * empty string.
     */
    private var pinyinList: List<String> = emptyList()
    private var hanziList: List<String> = emptyList()

    private val pinyinPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val hanziPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Cached hanzi metrics; the bottom value is added below the last baseline to give the measured
     * height.
     */
    private var fontMetrics: Paint.FontMetrics? = null
    /**
     * Called after a measuring pass with true when all characters fit on one line.
     */
    var onMeasureFinished: ((pinyinWidthMatchHanzi: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, Styleable.PinyinTextView)
        pinyinSize = typedArray.getDimension(
            Styleable.PinyinTextView_pinyinSize,
            ViewUtils2.dpToPx(11).toFloat()
        )
        hanziSize = typedArray.getDimension(
            Styleable.PinyinTextView_hanziSize,
            ViewUtils2.dpToPx(20).toFloat()
        )

        hanziSpacing = typedArray.getDimension(
            Styleable.PinyinTextView_hanziSpacing,
            ViewUtils2.dpToPx(12).toFloat()
        )

        pinyinSpacing = typedArray.getDimension(
            Styleable.PinyinTextView_hanziSpacing,
            ViewUtils2.dpToPx(3).toFloat()
        )

        pinyinColor =
            typedArray.getColor(Styleable.PinyinTextView_pinyinColor, Color.WHITE)
        hanziColor =
            typedArray.getColor(Styleable.PinyinTextView_hanziColor, Color.WHITE)
        typedArray.recycle()

        pinyinPaint.strokeWidth =
            resources.displayMetrics.density * 2
        pinyinPaint.textSize = pinyinSize
        pinyinPaint.color = pinyinColor

        hanziPaint.textSize = hanziSize
        hanziPaint.color = hanziColor
        fontMetrics = hanziPaint.fontMetrics
        val fontPadding: Float = resources.displayMetrics.density

    }

    override fun onDraw(canvas: Canvas) {
        drawOrMeasure(true, canvas, width)
    }

    /**
     * Width is used as given; AT_MOST takes the height from a dry layout run, EXACTLY uses the
     * given size, and any other mode leaves it 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = 0
        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = drawOrMeasure(false, null, widthSize).toInt()
            MeasureSpec.EXACTLY -> heightSize = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    fun drawOrMeasure(
        isDraw: Boolean,
        canvas: Canvas?,
        widthSize: Int
    ): Float {
        // The local copy is the x cursor; this.firstHanziPostion stays the margin to reset to on a
        // wrap.
        var firstHanziPostion = firstHanziPostion
        var lastPinyinWidth = 0.0f
        var lastPinyinStart = 0.0f
        var lineCount = 1
        var isFirstInLine = true
        var heightSize = 0.0f

        if (hanziList.isNotEmpty()) {
            for (i in hanziList.indices) {
                // A skipped blank entry still uses up its index, so its pinyin is skipped too.
                if (hanziList[i].isBlank()) continue
                isFirstInLine = i == 0
                // Wraps when this character's right edge would pass widthSize, and the check also
                // runs for the first entry.
                if (firstHanziPostion + hanziPaint.measureText(
                        hanziList[i]
                    ) > widthSize
                ) {
                    lineCount++
                    firstHanziPostion = this.firstHanziPostion
                    isFirstInLine = true /* 第一个，不调整pinyin的位置 */
                }

                val pinyin: String = pinyinList.getOrNull(i).orEmpty()

                var currentPinyinWidth = pinyinPaint.measureText(pinyin)
                val hanziWidth: Float = hanziPaint.measureText(hanziList[i])
                // For example, cursor 100, hanzi width 20 and pinyin width 30 give start 95, so
                // wide pinyin spills left.
                var currentPinyinStart = firstHanziPostion + (hanziWidth - currentPinyinWidth) / 2
                if (!isFirstInLine) {
                    // 和前面的拼音是否有重叠
                    val repairWidth =
                        currentPinyinStart - (lastPinyinStart + lastPinyinWidth + pinyinSpacing)
                    // If the previous pinyin at 70 with width 30 ends at 103 after spacing 3, a
                    // start of 95 gives repairWidth -8, so the hanzi and pinyin both move right by
                    // 4.
                    if (repairWidth < 0) {
                        val repair = -repairWidth / 2
                        firstHanziPostion += repair
                        currentPinyinStart += repair
                    }
                }
                lastPinyinStart = currentPinyinStart
                lastPinyinWidth = currentPinyinWidth

                // On line n the baseline is n times (pinyin + hanzi line height + gap) minus one
                // gap; spacings 13 and 24 with gap 8 give 37, then 82.
                val baseLineY = (
                        pinyinPaint.fontSpacing + hanziPaint.fontSpacing
                                + lineSpacing) * lineCount - lineSpacing
                if (isDraw) {
                    canvas?.drawText(hanziList[i], firstHanziPostion, baseLineY, hanziPaint)
                }
                // Follows the last placed character, so empty or all-blank content returns 0.
                heightSize = baseLineY
                heightSize += fontMetrics?.bottom ?: 0f
                if (isDraw) {
                    canvas?.drawText(
                        pinyin, currentPinyinStart,
                        baseLineY - hanziPaint.fontSpacing, pinyinPaint
                    )
                }

                // Any repair shift carries over to every later character on the line.
                firstHanziPostion += hanziSpacing + hanziPaint.measureText(hanziList[i])

            }
        }
        if (!isDraw) {
            onMeasureFinished?.invoke(lineCount == 1)
        }
        //获取文字高
        return heightSize
    }

    /**
     * Only keeps the lists; nothing here requests layout or redraw.
     */
    fun setContent(
        pinyin: List<String>,
        hanzi: List<String>
    ) {
        this.pinyinList = pinyin
        this.hanziList = hanzi
    }

}
