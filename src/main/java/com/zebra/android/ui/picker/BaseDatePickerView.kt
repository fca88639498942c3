/*
 * Wires three wheels so that each year or month selection recomputes the valid month and day
 * ranges in updateRanges, which also runs whenever a min or max date is set. The subclass supplies
 * the layout and wheel ids, and init calls those getters during construction, so they must not
 * rely on subclass fields.
 */
package com.zebra.android.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zebra.android.ui.picker.wheel.DayWheelView
import com.zebra.android.ui.picker.wheel.MonthWheelView
import com.zebra.android.ui.picker.wheel.YearWheelView
import java.util.Calendar

/**
 * Year, month and day wheels from the layout a subclass names. The months and days shown follow the
 * selected year and month, within the min and max dates; months run from 1 to 12.
 */
abstract class BaseDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val yearWv: YearWheelView
    val monthWv: MonthWheelView
    val dayWv: DayWheelView

    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    init {
        LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this, true)
        // The !! makes a wrong id fail here, at construction, instead of later.
        yearWv = findViewById<YearWheelView>(getYearWheelViewId())!!
        monthWv = findViewById<MonthWheelView>(getMonthWheelViewId())!!
        dayWv = findViewById<DayWheelView>(getDayWheelViewId())!!
        // Only the year and month wheels get listeners: a day change never narrows another wheel.
        yearWv.onValueSelected = { updateRanges() }
        monthWv.onValueSelected = { updateRanges() }
    }

    abstract fun getDatePickerViewLayoutId(): Int

    abstract fun getYearWheelViewId(): Int

    abstract fun getMonthWheelViewId(): Int

    abstract fun getDayWheelViewId(): Int

    val selectedYear: Int get() = yearWv.selectedYear

    val selectedMonth: Int get() = monthWv.selectedMonth

    val selectedDayOfMonth: Int get() = dayWv.selectedDay

    /** The calendar is copied: callers may change theirs afterwards. */
    fun setMinDate(calendar: Calendar) {
        minDate = calendar.clone() as Calendar
        updateRanges()
    }

    fun setMaxDate(calendar: Calendar) {
        maxDate = calendar.clone() as Calendar
        updateRanges()
    }

    private fun updateRanges() {
        val min = minDate
        val max = maxDate
        val year = selectedYear
        // Months are clamped only in the boundary years: a min of 15 March 2020 gives months 3 to
        // 12 in 2020 (Calendar.MONTH is zero-based, hence the +1) and 1 to 12 in other years.
        monthWv.setMonthRange(
            if (min != null && year == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) + 1 else 1,
            if (max != null && year == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) + 1 else 12
        )
        // Read after the month range is reset, so it reflects any clamping that setValues just
        // applied.
        val month = selectedMonth
        // The day count comes from the 1st of the selected month in a cleared calendar; February
        // 2024 gives 29.
        val days = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWv.setDayRange(
            if (min != null && year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1) min.get(Calendar.DAY_OF_MONTH) else 1,
            if (max != null && year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1) max.get(Calendar.DAY_OF_MONTH) else days
        )
    }
}
