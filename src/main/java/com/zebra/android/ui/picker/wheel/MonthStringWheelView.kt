package com.zebra.android.ui.picker.wheel

import android.content.Context
import android.util.AttributeSet

/** The month wheel with an empty entry first. */
class MonthStringWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MonthWheelView(context, attrs, defStyleAttr) {

    override val withEmpty: Boolean get() = true

    /** Moves the wheel back to the item at [index], the empty entry being at 0. */
    fun setToDefault(smooth: Boolean, index: Int) {
        selectPosition(index, smooth)
    }
}
