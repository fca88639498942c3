/*
 * Shows a full-screen age guide in a ViewPager2 whose page follows the view model's step LiveData.
 * onCreate starts a speed timer, observes step, adapts the layout for special devices and wires
 * the skip button. Skip logs a click event, then moves from page 0 to page 1 or asks the view
 * model to finish the guide before closing.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.account.biz.databinding.ActivityAgeGuideBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.ui.setMarginEnd2
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.viewmodel.AgeGuideViewModel
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ActivitySpeedTracker
import unnamed.AgeGuidePageCallback
import unnamed.AgeGuidePagerAdapter
import unnamed.Analytics
import unnamed.DrawableIds14
import unnamed.ViewClickBinder
import unnamed.ViewUtils2

@Route(path = "/bizAccount/AgeGuideActivity")
class AgeGuideActivity : ZBBaseActivity() {

    lateinit var binding: ActivityAgeGuideBinding

    private val viewModel by viewModels<AgeGuideViewModel>()

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing includes base setup; onResume reports the
        // end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAgeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The pager position follows step, so setting step to 1 animates the pager to page 1.
        viewModel.step.observe(this) {
            binding.viewPager.setCurrentItem(it, true)
        }

        // Ordinary devices hide the side spacers; special devices keep them and get the HD top
        // background and a 36dp end margin on skip.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.padTabLeftSpace.gone()
            binding.padTabRightSpace.gone()
        } else {
            binding.topBg.setImageResource(DrawableIds14.age_guide_top_hd_bg)
            binding.guideSkip.setMarginEnd2(ViewUtils2.dpToPx(36f))
        }

        val adapter = AgeGuidePagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(AgeGuidePageCallback(this))
        // With swiping off, pages change only through step.
        binding.viewPager.isUserInputEnabled = false
        ViewClickBinder.setOnClick(binding.guideSkip) {
            val params = viewModel.getPageParams()
            Analytics.track("/click/LoginPersonalProfileEdit/jump", *params)
            // Page 0 skips to page 1; any later page ends the guide, and finish() runs only from
            // the callback passed to onGuideFinish.
            if (binding.viewPager.currentItem == 0) {
                with(viewModel) { step.setLiveData(1) }
            } else {
                viewModel.onGuideFinish {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    override val isFullScreen: Boolean = true

    override val isStatusBarLight: Boolean = true

    /**
     * The body is empty and skips the super call, so back does not close the activity.
     */
    @Override
    override fun onBackPressed() {
    }
}
