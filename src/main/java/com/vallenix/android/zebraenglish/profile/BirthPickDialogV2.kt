/*
 * Shows a bottom-anchored birth date picker limited to the last twelve calendar years up to today,
 * and reports the chosen date through dateSelectedAction or a cancel through cancelAction.
 * innerCreateDialog inflates the binding and builds the themed dialog. afterViewsInflate then
 * sizes the window, wires the buttons and seeds the picker from the birthday argument, so the
 * binding must exist before that second step runs.
 */
package com.vallenix.android.zebraenglish.profile

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogBirthPickV2Binding
import com.zebra.android.common.util.ProductConfigManager
import java.util.Calendar
import unnamed.BaseDialogFragment
import unnamed.DateUtils
import unnamed.DialogWindowUtil
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.ScreenMetrics
import unnamed.ThemeRes

class BirthPickDialogV2 : BaseDialogFragment() {
    companion object {
        const val DEFAULT = 0
    }

    lateinit var binding: DialogBirthPickV2Binding

    @JvmField
    var dateSelectedAction: (Int) -> Unit = {}

    @JvmField
    var cancelAction: () -> Unit = {}

    // Birthday encoded as yyyyMMdd
    private val birthday by lazy { arguments?.getInt("arg_birthday") ?: DateUtils.getToday() }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, true, true)?.apply {
            attributes = attributes.apply {
                if (ProductConfigManager.isSpecialDevice()) {
                    // On special devices the window takes half the screen width, centred at the
                    // bottom and raised by 20dp; other devices only get bottom gravity.
                    width = ScreenMetrics.screenWidth / 2
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    y = DimenUtils.dpToPx(20f)
                } else {
                    gravity = Gravity.BOTTOM
                }
            }
        }
        if (ProductConfigManager.isSpecialDevice()) {
            binding.root.setBackgroundResource(DrawableIds.country_code_hd_bg)
            // Only the outer edges change here: cancel gets a 32dp left padding and done a 32dp
            // right padding, and every other side keeps its current value.
            binding.cancel.setPadding(
                DimenUtils.dpToPx(32f),
                binding.cancel.paddingTop,
                binding.cancel.paddingRight,
                binding.cancel.paddingBottom
            )
            binding.done.setPadding(
                binding.done.paddingLeft,
                binding.done.paddingTop,
                DimenUtils.dpToPx(32f),
                binding.done.paddingBottom
            )
        }
        binding.birthPicker.yearWv.setRefractRatio(1f)
        binding.birthPicker.monthWv.setRefractRatio(1f)

        binding.cancel.setOnClickListener {
            cancelAction()
            dismissAllowingStateLoss()
        }
        // The current picker value is handed over before dismissal. Clearing, by contrast, only
        // resets the picker and leaves the dialog open.
        binding.done.setOnClickListener {
            dateSelectedAction(binding.birthPicker.selectedDate)
            dismissAllowingStateLoss()
        }
        binding.clearBirth.setOnClickListener {
            binding.birthPicker.clearSelectedDate()
        }

        val now = Calendar.getInstance()
        val minYear = now.get(Calendar.YEAR) - 12
        // The same Calendar is passed as the maximum first and is then moved back by the apply
        // block, so calling setMinDate first would make the maximum January 1st as well.
        binding.birthPicker.setMaxDate(now)
        // Earliest selectable date is January 1st, twelve years back
        binding.birthPicker.setMinDate(now.apply {
            set(Calendar.YEAR, minYear)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        })
        // For example, in 2024 the years offered run from 2012 to 2024.
        binding.birthPicker.yearWv.setYearRange(minYear, DateUtils.getCurrentYear())
        if (birthday > 0) {
            // For 20150716 the year is 20150716 / 10000 = 2015 and the month is (20150716 % 10000)
            // / 100 = 716 / 100 = 7.
            binding.birthPicker.yearWv.setSelectedYear(birthday / 10000)
            binding.birthPicker.monthWv.setSelectedMonth((birthday % 10000) / 100)
        } else {
            binding.birthPicker.yearWv.setSelectedYear(0, false)
            binding.birthPicker.monthWv.setToDefault(false, 0)
        }
    }

    override fun innerCreateDialog(bundle: Bundle?): Dialog {
        binding = DialogBirthPickV2Binding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ThemeRes.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

}
