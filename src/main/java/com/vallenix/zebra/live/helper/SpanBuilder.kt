/*
 * Collects text in one SpannableStringBuilder and keeps a start/end range that append and all()
 * move; textColor covers that range, while span takes explicit bounds, and build hands back the
 * same builder rather than a copy.
 */
package com.vallenix.zebra.live.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text: each style call applies to the text appended last, or to all of it after all().
 */
class SpanBuilder private constructor() {
    private val text = SpannableStringBuilder()
    private var start = 0
    private var end = 0

    fun append(part: CharSequence?): SpanBuilder {
        start = text.length
        text.append(part ?: "")
        end = text.length
        return this
    }

    fun all(): SpanBuilder {
        start = 0
        end = text.length
        return this
    }

    fun textColor(color: Int): SpanBuilder = span(ForegroundColorSpan(color), start, end)

    fun span(what: Any, from: Int, to: Int): SpanBuilder {
        // Exclusive at both ends, so text appended right after the range, as the next append does,
        // does not take on its style.
        text.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = text

    companion object {
        @JvmStatic
        fun create(): SpanBuilder = SpanBuilder()
    }
}
