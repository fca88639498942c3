/*
 * Lets the user pick a birth year and month, then uploads it as a date and finishes the host
 * activity. The view model is scoped to the activity, so other fragments of that activity share
 * its state, page parameters and upload logic. onCreateView inflates the binding, onViewCreated
 * sets up the picker limits and the save click, and onResume logs a page-exposure event each time
 * the fragment resumes.
 */
package com.vallenix.android.zebraenglish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.vallenix.android.zebraenglish.account.biz.databinding.FragmentAgeInputBinding
import com.vallenix.android.zebraenglish.viewmodel.AgeGuideViewModel
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager

import java.util.Calendar

import unnamed.Analytics
import unnamed.AgeInputDateListener
import unnamed.DateUtils
import unnamed.ViewClickBinder
import unnamed.ViewUtils2
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setMarginEnd2
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2

class AgeInputFragment : BaseFragment() {

    /**
     * Obtained from the host activity's scope, not this fragment's, so the same instance outlives
     * this fragment and is shared with the activity.
     */
    val ageGuideViewModel by activityViewModels<AgeGuideViewModel>()

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; any earlier access
     * throws.
     */
    lateinit var binding: FragmentAgeInputBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgeInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent("/expose/LoginPersonalProfileEdit/enter", *ageGuideViewModel.getPageParams())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On special devices the picker and save button get a fixed 340dp width, and the margins
        // are set to zero.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.birthPicker.setLayoutWidth(ViewUtils2.dpToPx(340f))
            binding.highlightBar.setMarginStart2(ViewUtils2.dpToPx(0f))
            binding.highlightBar.setMarginEnd2(ViewUtils2.dpToPx(0f))
            binding.tvTitle.setMarginStart2(ViewUtils2.dpToPx(0f))
            binding.save.setLayoutWidth(ViewUtils2.dpToPx(340f))
        }
        // The selectable range starts on January 1st, 12 years before the current year
        val maxCalendar = Calendar.getInstance()
        val maxYear = maxCalendar.get(Calendar.YEAR) - 12
        binding.birthPicker.setMaxDate(maxCalendar)
        binding.birthPicker.setMinDate(
            maxCalendar.apply {
                set(Calendar.YEAR, maxYear)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }
        )
        binding.birthPicker.yearWv.apply {
            setYearRange(maxYear, DateUtils.getCurrentYear())
            setSelectedYear(0, false)
        }
        binding.birthPicker.monthWv.setToDefault(false, DEFAULT_INDEX)
        // The listener receives this fragment, so it can reach the binding and the view model.
        binding.birthPicker.setOnDateSelectedListener(AgeInputDateListener(this))
        ViewClickBinder.bindClick(binding.save) {
            val month = binding.birthPicker.monthWv.selectedMonth
            val year = binding.birthPicker.yearWv.selectedYear
            // Save does nothing unless both the month and the year are positive.
            if (month <= 0 || year <= 0) return@bindClick
            // The day is always 1, so only the year and month chosen by the user reach the upload.
            val date = DateUtils.toDateInt(
                binding.birthPicker.yearWv.selectedYear,
                binding.birthPicker.monthWv.selectedMonth,
                1
            )
            Analytics.logEvent(
                "/click/LoginPersonalProfileEdit/birthdaysave",
                *ageGuideViewModel.getPageParams(),
                "content" to date
            )
            // The guide finishes only inside the callback given to uploadBirthday, and the
            // activity closes only inside the callback given to onGuideFinish.
            ageGuideViewModel.uploadBirthday(date) {
                ageGuideViewModel.onGuideFinish { activity?.finish() }
            }
        }
        // This runs after the click handler is bound, so the save button starts out disabled.
        binding.save.disabled = true
    }
}
