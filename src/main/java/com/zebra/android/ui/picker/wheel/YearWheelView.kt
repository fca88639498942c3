/*
 * Year wheel whose values run from a century before the current year up to it, preceded by 0 when
 * a subclass turns withEmpty on.
 */
package com.zebra.android.ui.picker.wheel

import android.content.Context
import android.util.AttributeSet

/** Year wheel of the date pickers; the string form adds an empty entry (year 0) at the top. */
open class YearWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelView(context, attrs, defStyleAttr) {

    protected open val withEmpty: Boolean get() = false

    init {
        // The range is fixed at construction from the device clock: for current year Y the wheel
        // holds Y-100 through Y, 101 entries, plus the empty one when enabled.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        setYearRange(year - 100, year)
    }

    val selectedYear: Int get() = selectedValue

    fun setYearRange(start: Int, end: Int) {
        setValues((if (withEmpty) listOf(0) else emptyList()) + (start..end).toList())
    }

    @JvmOverloads
    fun setSelectedYear(year: Int, smooth: Boolean = false) {
        selectValue(year, smooth)
    }

    override fun label(value: Int): String = if (value == 0) super.label(value) else "${value}年"
}
