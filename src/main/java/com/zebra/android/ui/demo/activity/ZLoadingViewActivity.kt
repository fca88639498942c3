/*
 * Shows buttons that each show one loading style for three seconds and then hide it. Each handler
 * launches a coroutine in lifecycleScope, so the delay does not block the main thread. If the
 * lifecycle is destroyed during the delay, the coroutine is cancelled and its hide call never
 * runs. ZLoadingViewUtils serves the three ZLoadingViewMode variants and OldLoadingHelper the
 * older style, and each show is paired with the hide of the same helper.
 */
package com.zebra.android.ui.demo.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ZLoadingViewDemoBinding
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.ViewUtils2
import unnamed.ZLoadingViewUtils
import unnamed.OldLoadingHelper

class ZLoadingViewActivity : ZBBaseActivity() {
    private lateinit var binding: ZLoadingViewDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ZLoadingViewDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.videoLoading.setOnClickListener {
            lifecycleScope.launch {
                // Only this call passes an explicit root, binding.videoHolder; the two global
                // modes below omit it.
                ZLoadingViewUtils.showLoading(
                    this@ZLoadingViewActivity, ZLoadingViewMode.VIDEO,
                    root = binding.videoHolder,
                    topHeight = 0,
                )
                // A second tap within three seconds launches another coroutine, and the first
                // coroutine's hideLoading still fires at its own three-second mark.
                delay(3000)
                ZLoadingViewUtils.hideLoading(this@ZLoadingViewActivity)
            }
        }
        binding.globalWhiteLoading.setOnClickListener {
            lifecycleScope.launch {
                // The height is read at click time, after layout has run, so it is the title
                // holder's measured height; read during onCreate it would still be 0.
                ZLoadingViewUtils.showLoading(
                    this@ZLoadingViewActivity, ZLoadingViewMode.GLOBAL_WHITE,
                    topHeight = binding.titleHolder.height
                )
                delay(3000)
                ZLoadingViewUtils.hideLoading(this@ZLoadingViewActivity)
            }
        }
        binding.globalWhiteTextLoading.setOnClickListener {
            lifecycleScope.launch {
                ZLoadingViewUtils.showLoading(
                    this@ZLoadingViewActivity, ZLoadingViewMode.GLOBAL_WHITE_TEXT,
                    loadingText = "全屏的加载中",
                    topHeight = 0,
                )
                delay(3000)
                ZLoadingViewUtils.hideLoading(this@ZLoadingViewActivity)
            }
        }
        binding.oldLoading.setOnClickListener {
            lifecycleScope.launch {
                // The 44 dp value is converted to pixels with ViewUtils2.dpToPx before it is
                // passed.
                OldLoadingHelper.showOldLoading(
                    this@ZLoadingViewActivity,
                    "老loading文案",
                    ViewUtils2.dpToPx(44),
                    true
                )
                delay(3000)
                OldLoadingHelper.hideOldLoading(this@ZLoadingViewActivity)
            }
        }

        // the loading-dialog button (OnClickDispatcher kind 6) has no handler: not wired
    }


    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
