/*
 * ImageView that passes every touch event to a PressAlphaHelper, set up from its pressAlpha and
 * normalAlpha attributes, and then lets ImageView handle the event as usual.
 */
package com.bramenia.android.common.widget.pressable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.bramenia.android.common.R
import unnamed.PressAlphaHelper

class PressableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : ImageView(context, attrs, defStyleAttr) {

  /**
   * Reads the attrs once at construction; later changes to styles do not reach the helper.
   */
  private val pressableViewHelper = PressAlphaHelper(this, attrs,
      R.styleable.PressableImageView,
      R.styleable.PressableImageView_tutor_pressAlpha,
      R.styleable.PressableImageView_tutor_normalAlpha)

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Runs before super so the helper sees the event even if ImageView does not consume it; its
    // result is ignored.
    pressableViewHelper.onTouchEvent(event)
    return super.onTouchEvent(event)
  }

}
