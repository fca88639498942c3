/*
 * LinearLayout that gives each touch event to a PressAlphaHelper, configured from its pressAlpha
 * and normalAlpha attributes, before normal LinearLayout handling.
 */
package com.bramenia.android.common.widget.pressable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.bramenia.android.common.R
import unnamed.PressAlphaHelper

class PressableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Created once per instance from the constructor attrs, which may be null when built in code.
   */
  private val pressableViewHelper = PressAlphaHelper(this, attrs,
      R.styleable.PressableLinearLayout,
      R.styleable.PressableLinearLayout_tutor_pressAlpha,
      R.styleable.PressableLinearLayout_tutor_normalAlpha)

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Only a side effect here; the value returned is still the one LinearLayout produces.
    pressableViewHelper.onTouchEvent(event)
    return super.onTouchEvent(event)
  }
}
