package com.zebra.android.ui.picker.wheel

import android.content.Context
import android.util.AttributeSet

/** Month wheel (1 to 12) of the date pickers; the string form adds an empty entry (month 0) at the top. */
open class MonthWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelView(context, attrs, defStyleAttr) {

    protected open val withEmpty: Boolean get() = false

    init {
        setMonthRange(1, 12)
    }

    val selectedMonth: Int get() = selectedValue

    /** Limits the months shown, as the picker's min and max dates allow in the selected year. */
    fun setMonthRange(start: Int, end: Int) {
        setValues((if (withEmpty) listOf(0) else emptyList()) + (start..end).toList())
    }

    @JvmOverloads
    fun setSelectedMonth(month: Int, smooth: Boolean = false) {
        selectValue(month, smooth)
    }

    override fun label(value: Int): String = if (value == 0) super.label(value) else "${value}月"
}
