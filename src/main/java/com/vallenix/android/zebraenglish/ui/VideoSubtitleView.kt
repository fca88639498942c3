/*
 * Shows timed captions over a video as two stacked text views: a black outline layer drawn with a
 * stroke paint, and the filled text layer on top of it. The two layers get the same text and
 * typeface from every setter here. The caller sets `subtitle` and then calls updateSubtitle with
 * the play time, in the same unit as the caption millis. updateSubtitle finds the caption covering
 * that time, caches it in currentCue, and hands its text to updateText, which cleans the line
 * breaks and runs textProcessor. Init chooses the text size by locale and device, and installs a
 * global layout listener that sizes both layers from maxLineNum.
 */
package com.vallenix.android.zebraenglish.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import subtitleFile.TimedTextObject
import unnamed.Caption
import unnamed.HeightSyncListener
import unnamed.Logger
import unnamed.OnDetachGlobalLayoutRemover
import unnamed.ViewUtils

class VideoSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YtkFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The timed-text track; while it is null, updateSubtitle returns at once and the displayed
     * text is left as it is.
     */
    var subtitle: TimedTextObject? = null
        set(value) {
            field = value
            Logger.tag("VideoSubtitleView").log("subtitle value set to $value")
        }

    val textView = AppCompatTextView(context)

    // Outline layer drawn beneath textView
    private val strokeTextView = AppCompatTextView(context)

    /**
     * Turning this back on redraws currentCue, because updateSubtitle skips updateText while the
     * subtitles are hidden.
     */
    var showSubtitle = true
        set(value) {
            textView.visibility = if (value) View.VISIBLE else View.GONE
            strokeTextView.visibility = if (value) View.VISIBLE else View.GONE
            if (value) updateText(currentCue?.text)
            field = value
            Logger.tag("VideoSubtitleView").log("isShowSubtitle value set to $value")
        }

    /**
     * The caption now on screen; null in a gap between captions and before the first lookup.
     */
    private var currentCue: Caption? = null

    /**
     * Runs on the cleaned text before both layers receive it; by default it returns the string
     * unchanged.
     */
    var textProcessor: (String) -> CharSequence = { it }

    /**
     * Read by the layout listener; a value above 1 fixes both layers at maxLineNum × 44dp and
     * anchors the text to the bottom.
     */
    var maxLineNum = 1

    var subtitleTypeface: Typeface = Typeface.DEFAULT_BOLD
        set(value) {
            textView.typeface = value
            strokeTextView.typeface = value
            field = value
        }

    init {
        // The default is 22dp; the Japanese locale uses 28dp with 1.5× line spacing and top
        // padding, and a special device uses 29dp.
        var textSize = 22
        if (LangUtils.getLocaleTag() == Locale.JAPAN.language) {
            textSize = 28
            textView.setLineSpacing(0f, 1.5f)
            strokeTextView.setLineSpacing(0f, 1.5f)
            // textView.textSize is in pixels and is still the default size here, because
            // setTextSize runs later.
            val pad = (textView.textSize / 2 + 5).toInt()
            textView.setPadding(0, pad, 0, 0)
            strokeTextView.setPadding(0, pad, 0, 0)
        } else if (ProductConfigManager.isSpecialDevice()) {
            textSize = 29
        }

        textView.maxLines = 3
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        textView.context?.resources?.let { textView.setTextColor(it.getColor(R.color.text_005)) }
        textView.typeface = subtitleTypeface
        textView.gravity = Gravity.CENTER
        strokeTextView.maxLines = 3
        strokeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        strokeTextView.typeface = subtitleTypeface
        strokeTextView.gravity = Gravity.CENTER
        // A STROKE paint with a 1dp width draws only glyph outlines, which gives the black border
        // around the filled text.
        strokeTextView.paint.style = Paint.Style.STROKE
        strokeTextView.context?.resources?.let { strokeTextView.setTextColor(it.getColor(R.color.black)) }
        strokeTextView.paint.strokeWidth = ViewUtils.dpToPx(1).toFloat()
        strokeTextView.paint.color = 0xff000000.toInt()

        // Children added later draw on top, so strokeTextView must be added before textView or the
        // outline would cover the fill.
        addView(strokeTextView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        addView(textView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        if (LangUtils.getLocaleTag() != Locale.JAPAN.language) {
            // Auto-sizes from 15dp up to textSize in 1dp steps so long lines shrink to fit; the
            // Japanese locale keeps a fixed size.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 15, textSize, 1, TypedValue.COMPLEX_UNIT_DIP)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(strokeTextView, 15, textSize, 1, TypedValue.COMPLEX_UNIT_DIP)
        }

        // Turns off standard ligatures in both layers; if only one layer had them, the outline and
        // the fill glyphs could differ.
        textView.setFontFeatureSettings("liga 0")
        strokeTextView.setFontFeatureSettings("liga 0")

        val heightAdjust = {
            if (maxLineNum > 1) {
                textView.height = maxLineNum * ViewUtils.dpToPx(44.0f)
                strokeTextView.height = maxLineNum * ViewUtils.dpToPx(44.0f)
                textView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                strokeTextView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            } else {
                // Assigns each view its current height again, which pins it at the size it already
                // has.
                textView.height = textView.height
                strokeTextView.height = strokeTextView.height
            }
        }
        // The same Ref is passed to the attach-state listener, so it acts on this exact listener
        // instance.
        val layoutChangeListener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
        layoutChangeListener.element = HeightSyncListener(textView, heightAdjust)
        textView.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener.element)

        textView.addOnAttachStateChangeListener(OnDetachGlobalLayoutRemover(
                textView, layoutChangeListener))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoSubtitleView, 0, 0)
        typedArray.getInt(R.styleable.VideoSubtitleView_styleScenes, 0)
        typedArray.recycle()
    }


    /**
     * Replaces every "<br />" with a newline and drops one trailing newline, so "Hi<br />there<br
     * />" becomes "Hi\nthere"; null becomes an empty string, which clears both layers.
     */
    fun updateText(s: String?) {
        val text = s
                ?.replace("<br />", "\n")
                ?.removeSuffix("\n")
                .orEmpty()
        val tinted = textProcessor(text)
        textView.text = tinted
        strokeTextView.text = tinted
    }


    fun updateSubtitle(playTime: Int) {
        val subtitle = subtitle ?: return
        // Fast path: while playTime stays within [start, end) of the cached cue, nothing is looked
        // up or redrawn.
        if (currentCue != null && currentCue!!.start.millis <= playTime && currentCue!!.end.millis > playTime) {
        } else {
            // floorEntry returns the entry with the greatest key not above playTime, or null if
            // there is none.
            val caption = subtitle.captions?.floorEntry(playTime)
            // The caption is kept only if it ends after playTime; with captions 1000–2000 and
            // 3000–4000 and a playTime of 2500, the floor caption ends at 2000, so the result is
            // null and the text clears.
            val needStartTime = if (caption?.value?.end?.millis?.let { it > playTime } == true) caption?.value else null
            // Logs only when the display switches to a different, non-null caption.
            if (needStartTime != currentCue && needStartTime != null) {
                Logger.tag("VideoSubtitleView").log("""updateSubTitle:
                                |playTime=$playTime, needStartTime = ${needStartTime.start.millis},
                                |difference: ${playTime - needStartTime.start.millis}
                                |newCaption=$needStartTime""".trimMargin())
            }
            currentCue = needStartTime

            // currentCue updates even while the subtitles are hidden, so the showSubtitle setter
            // can show the right text later.
            if (showSubtitle) {
                updateText(currentCue?.text)
            }
        }
    }

}
