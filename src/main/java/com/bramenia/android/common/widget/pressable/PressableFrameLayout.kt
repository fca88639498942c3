/*
 * FrameLayout that feeds each touch event to a PressAlphaHelper, configured from its own
 * pressAlpha and normalAlpha attributes, before the usual FrameLayout handling runs.
 */
package com.bramenia.android.common.widget.pressable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bramenia.android.common.R
import unnamed.PressAlphaHelper

/**
 * Open, so subclasses keep the press behaviour as long as any onTouchEvent override they add still
 * calls super.
 */
open class PressableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Created during construction, so attrs are read while they are still valid.
   */
  private val pressableViewHelper =
    PressAlphaHelper(this, attrs,
      R.styleable.PressableFrameLayout,
      R.styleable.PressableFrameLayout_tutor_pressAlpha,
      R.styleable.PressableFrameLayout_tutor_normalAlpha)

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The helper sees every event, including ones the layout does not consume, and its return
    // value is discarded.
    pressableViewHelper.onTouchEvent(event)
    // Consumption is left to FrameLayout, so click and long-press handling are unchanged.
    return super.onTouchEvent(event)
  }
}
