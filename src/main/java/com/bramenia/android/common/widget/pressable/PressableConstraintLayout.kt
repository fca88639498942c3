/*
 * FrameLayout-free variant for ConstraintLayout: every touch event goes first to a
 * PressAlphaHelper, built from this view, its XML attributes and the pressAlpha and normalAlpha
 * styleable indices, and then to the normal ConstraintLayout handling.
 */
package com.bramenia.android.common.widget.pressable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramenia.android.common.R
import unnamed.PressAlphaHelper

class PressableConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Built during construction, while the attrs passed in are still readable.
   */
  private val pressableViewHelper = PressAlphaHelper(this, attrs,
      R.styleable.PressableLinearLayout,
      R.styleable.PressableLinearLayout_tutor_pressAlpha,
      R.styleable.PressableLinearLayout_tutor_normalAlpha)

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The helper's result is ignored, so whether the event is consumed is decided by
    // ConstraintLayout alone and clicks keep working.
    pressableViewHelper.onTouchEvent(event)
    return super.onTouchEvent(event)
  }
}
