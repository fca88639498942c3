/*
 * FakeBoldableTextView that adds the same press handling as the other pressable views: each
 * constructor creates a PressAlphaHelper from its attrs, and onTouchEvent hands every event to
 * that helper before TextView handles it. Because the helper is set in the constructor bodies, it
 * exists only after the super constructor has finished.
 */
package com.bramenia.android.common.widget.pressable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.bramenia.android.common.R
import unnamed.PressAlphaHelper
import com.bramenia.android.common.widget.text.FakeBoldableTextView

class PressableTextView : FakeBoldableTextView {
  /**
   * Code-only constructor: the helper gets null attrs, so it falls back on whatever defaults it
   * uses.
   */
  constructor(context: Context?) : super(context) {
    initPressableViewHelper(null)
  }

  constructor(context: Context?, attrs: AttributeSet?)
      : super(context, attrs) {
    initPressableViewHelper(attrs)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
    initPressableViewHelper(attrs)
  }

  /**
   * Must be called from every constructor; any path that skips it leaves the lateinit field unset
   * and makes the first touch throw.
   */
  private fun initPressableViewHelper(attrs: AttributeSet?) {
    pressableViewHelper = PressAlphaHelper(this, attrs,
        R.styleable.PressableTextView,
        R.styleable.PressableTextView_tutor_pressAlpha,
        R.styleable.PressableTextView_tutor_normalAlpha)
  }


  /**
   * lateinit because it is assigned in constructor bodies rather than by an initializer.
   */
  private lateinit var pressableViewHelper: PressAlphaHelper

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The helper's result is ignored; TextView still decides whether the event is consumed.
    pressableViewHelper.onTouchEvent(event)
    return super.onTouchEvent(event)
  }
}
