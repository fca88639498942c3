/*
 * The age guide's gender page. Tapping either figure asks the activity-scoped AgeGuideViewModel to
 * upload the choice. The halos are only touched in the callback handed to that upload, so nothing
 * lights up on the tap itself. An exposure event with the view model's page params is logged on
 * each resume.
 */
package com.vallenix.android.zebraenglish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.vallenix.android.zebraenglish.account.biz.databinding.FragmentGenderInputBinding
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.viewmodel.AgeGuideViewModel
import com.zebra.android.common.base.BaseFragment
import unnamed.Analytics
import unnamed.ViewClickBinder

/**
 * The first page of the age guide: tapping the boy or the girl uploads the gender; once saved the
 * chosen one gets its halo and the view model moves the guide on to the birthday page.
 */
class GenderInputFragment : BaseFragment() {

    /**
     * Shared with the activity, so the guide's other pages see the same view model.
     */
    val ageGuideViewModel by activityViewModels<AgeGuideViewModel>()

    lateinit var binding: FragmentGenderInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenderInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first show, so returning to the page counts again.
        Analytics.logEvent("/expose/LoginPersonalProfileEdit/enter", *ageGuideViewModel.getPageParams())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither figure shows as chosen until an upload callback sets one.
        binding.boyHaloView.invisible()
        binding.girlHaloView.invisible()
        ViewClickBinder.bindClick(binding.boyWrap) { selectGender(true) }
        ViewClickBinder.bindClick(binding.girlWrap) { selectGender(false) }
    }

    /**
     * Exactly one halo ends up visible: the boy's when male is true, otherwise the girl's.
     */
    private fun selectGender(male: Boolean) {
        ageGuideViewModel.uploadGender(male) {
            if (male) binding.boyHaloView.visible() else binding.boyHaloView.invisible()
            if (male) binding.girlHaloView.invisible() else binding.girlHaloView.visible()
        }
    }
}
