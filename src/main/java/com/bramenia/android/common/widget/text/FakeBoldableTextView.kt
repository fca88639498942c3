/*
 * TextView that can draw its text in synthetic bold: each constructor reads the fakeBold
 * attribute, when attrs are given, into the fakeBold property and copies it onto the paint.
 */
package com.bramenia.android.common.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.bramenia.android.common.R

open class FakeBoldableTextView : TextView {
  /**
   * Assigning this alone does not change the paint; applyAttributes has to run to copy it over.
   */
  var fakeBold: Boolean = false

  constructor(context: Context?) : super(context) {
    applyAttributes(null)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    applyAttributes(attrs)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    applyAttributes(attrs)
  }

  /**
   * With null attrs the current fakeBold is kept and just reapplied, so calling
   * applyAttributes(null) pushes a changed fakeBold to the paint.
   */
  fun applyAttributes(attrs: AttributeSet?) {
    attrs?.let {
      context.obtainStyledAttributes(attrs, R.styleable.FakeBoldableTextView).apply {
        try {
          fakeBold = getBoolean(R.styleable.FakeBoldableTextView_tutor_fakeBold, false)
        } finally {
          // In finally so the TypedArray is recycled even if reading the attribute throws.
          recycle()
        }
      }
    }
    paint.isFakeBoldText = fakeBold
  }
}
