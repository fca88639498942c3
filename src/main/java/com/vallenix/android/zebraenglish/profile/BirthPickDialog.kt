/*
 * Shows a bottom dialog with year, month and day wheels for choosing a birthday between January 1
 * twelve years ago and today. The wheels start at a date passed as an int encoded year*10000 +
 * month*100 + day. Done passes the picked date, formatted and converted to an int, to
 * onDateSelected. Clear passes DEFAULT_PICK_MODE. Cancel calls onCancelAction. Every button then
 * dismisses the dialog.
 */
package com.vallenix.android.zebraenglish.profile

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogBirthPickBinding
import com.zebra.android.common.util.ProductConfigManager
import java.util.Calendar
import unnamed.BaseDialogFragment
import unnamed.DateUtils
import unnamed.DialogWindowUtil
import unnamed.DrawableIds
import unnamed.ScreenMetrics
import unnamed.ThemeRes
import unnamed.ViewUtils

class BirthPickDialog : BaseDialogFragment() {
    lateinit var binding: DialogBirthPickBinding

    var onDateSelected: (value: Int)-> Unit = {}
    var onCancelAction: ()->Unit = {}

    /**
     * Bundle.getInt returns 0 for a missing key, so the today fallback applies only when arguments
     * itself is null.
     */
    private val birthday by lazy {
        arguments?.getInt("arg_birthday")?: DateUtils.getToday()
    }

    /**
     * Assigns binding, which afterViewsInflate reads, so this must run first.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogBirthPickBinding.inflate(layoutInflater, null, false)
        return Dialog(requireActivity(), ThemeRes.LoginDialog_Theme_Dialog).apply {
            setContentView(binding.root)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        val window = DialogWindowUtil.configureWindow(dialog, true, true)
        if (window != null) {
            window.attributes.let { params ->
                if (ProductConfigManager.isSpecialDevice()) {
                    params.width = ScreenMetrics.screenWidth / 2
                    params.gravity = Gravity.BOTTOM or Gravity.CENTER
                    params.y = ViewUtils.dpToPx(20f)
                } else {
                    params.gravity = Gravity.BOTTOM
                }
                window.attributes = params
            }
        }
        // Special devices get a different background and 32dp outer padding on cancel (left) and
        // done (right).
        if (ProductConfigManager.isSpecialDevice()) {
            binding.root.setBackgroundResource(DrawableIds.country_code_hd_bg)

            binding.cancel.setPadding(
                ViewUtils.dpToPx(32f), binding.cancel.paddingTop,
                binding.cancel.paddingRight, binding.cancel.paddingBottom
            )
            binding.done.setPadding(
                binding.done.paddingLeft, binding.done.paddingTop,
                ViewUtils.dpToPx(32f), binding.done.paddingBottom
            )
        }

        binding.birthPicker.yearWv.setRefractRatio(1f)
        binding.birthPicker.monthWv.setRefractRatio(1f)
        binding.birthPicker.dayWv.setRefractRatio(1f)

        binding.cancel.setOnClickListener {
            onCancelAction()
            dismissAllowingStateLoss()
        }
        binding.done.setOnClickListener {
            // Only year, month and day are set; the other calendar fields keep the current time's
            // values.
            val calendar = Calendar.getInstance().apply {
                set(binding.birthPicker.selectedYear, binding.birthPicker.selectedMonth, binding.birthPicker.selectedDayOfMonth)
            }
            onDateSelected(DateUtils.getFormatedDate(calendar.time).toInt())
            dismissAllowingStateLoss()
        }
        binding.clearBirth.setOnClickListener {
            // Sends 0 instead of a date, signalling that the birthday was cleared.
            onDateSelected(DEFAULT_PICK_MODE)
            dismissAllowingStateLoss()
        }

        val calendar = Calendar.getInstance()
        val minYear = calendar.get(Calendar.YEAR) - 12
        // The max date receives this calendar before apply moves the same instance back to January
        // 1 of the current year minus 12.
        binding.birthPicker.setMaxDate(calendar)
        binding.birthPicker.setMinDate(calendar.apply {
            set(Calendar.YEAR,minYear)
            set(Calendar.MONTH,0)
            set(Calendar.DAY_OF_MONTH,1)
        })
        binding.birthPicker.yearWv.setYearRange(minYear,DateUtils.getCurrentYear())
        // For example, 20150307 decodes as year 2015, month 3 (20150307 % 10000 = 307, 307 / 100 =
        // 3) and day 7.
        binding.birthPicker.yearWv.setSelectedYear(birthday/10000)
        binding.birthPicker.monthWv.setSelectedMonth(birthday%10000/100)
        binding.birthPicker.dayWv.setSelectedDay(birthday%100)
    }

    companion object{
        const val DEFAULT_PICK_MODE = 0
    }
}
