package com.zebra.android.ui.picker.wheel

import android.content.Context
import android.util.AttributeSet

/** Day-of-month wheel of the date picker; the picker sets the range for the selected year and month. */
class DayWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelView(context, attrs, defStyleAttr) {

    init {
        setDayRange(1, 31)
    }

    val selectedDay: Int get() = selectedValue

    fun setDayRange(start: Int, end: Int) {
        setValues((start..end).toList())
    }

    @JvmOverloads
    fun setSelectedDay(day: Int, smooth: Boolean = false) {
        selectValue(day, smooth)
    }

    override fun label(value: Int): String = "${value}日"
}
