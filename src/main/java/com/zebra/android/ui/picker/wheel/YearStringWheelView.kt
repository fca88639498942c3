package com.zebra.android.ui.picker.wheel

import android.content.Context
import android.util.AttributeSet

/** The year wheel with an empty entry first: selecting year 0 shows that no year is chosen. */
class YearStringWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YearWheelView(context, attrs, defStyleAttr) {

    override val withEmpty: Boolean get() = true
}
