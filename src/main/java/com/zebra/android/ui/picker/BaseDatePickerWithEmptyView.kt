package com.zebra.android.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zebra.android.ui.picker.wheel.MonthStringWheelView
import com.zebra.android.ui.picker.wheel.YearStringWheelView
import java.util.Calendar

/**
 * Year and month wheels that may also stand on their empty entry (0), so that no date is chosen.
 * A chosen date is the 1st of the selected month; months run from 1 to 12.
 */
abstract class BaseDatePickerWithEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val yearWv: YearStringWheelView
    val monthWv: MonthStringWheelView

    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var listener: OnDateWithDefaultSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this, true)
        yearWv = findViewById<YearStringWheelView>(getYearWheelViewId())!!
        monthWv = findViewById<MonthStringWheelView>(getMonthWheelViewId())!!
        yearWv.onValueSelected = { onWheelSelected() }
        monthWv.onValueSelected = { onWheelSelected() }
    }

    abstract fun getDatePickerViewLayoutId(): Int

    abstract fun getYearWheelViewId(): Int

    abstract fun getMonthWheelViewId(): Int

    /** The chosen date as yyyyMMdd (day 1), or 0 while the year or the month is empty. */
    val selectedDate: Int
        get() {
            val year = yearWv.selectedYear
            val month = monthWv.selectedMonth
            return if (year > 0 && month > 0) year * 10000 + month * 100 + 1 else 0
        }

    fun setOnDateSelectedListener(listener: OnDateWithDefaultSelectedListener?) {
        this.listener = listener
    }

    /** The calendar is copied: callers may change theirs afterwards. */
    fun setMinDate(calendar: Calendar) {
        minDate = calendar.clone() as Calendar
        updateMonthRange()
    }

    fun setMaxDate(calendar: Calendar) {
        maxDate = calendar.clone() as Calendar
        updateMonthRange()
    }

    /** Moves both wheels back to their empty entry. */
    fun clearSelectedDate() {
        yearWv.setSelectedYear(0)
        monthWv.setToDefault(false, 0)
    }

    private fun updateMonthRange() {
        val year = yearWv.selectedYear
        val min = minDate
        val max = maxDate
        monthWv.setMonthRange(
            if (min != null && year == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) + 1 else 1,
            if (max != null && year == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) + 1 else 12
        )
    }

    private fun onWheelSelected() {
        updateMonthRange()
        val year = yearWv.selectedYear
        val month = monthWv.selectedMonth
        val chosen = year > 0 && month > 0
        val date = if (chosen) Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }.time else null
        listener?.onDateSelected(this, year, month, if (chosen) 1 else 0, date)
    }
}
