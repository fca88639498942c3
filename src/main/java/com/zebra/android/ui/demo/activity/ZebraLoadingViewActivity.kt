/*
 * Shows the empty-view demo layout and gives binding.emptyView to a LoadingViewHelper bound to
 * this activity's lifecycle, with a suspending load function.
 */
package com.zebra.android.ui.demo.activity

import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityEmptyviewDemoBinding
import com.zebra.android.ui.loading.helper.LoadingViewHelper
import kotlinx.coroutines.delay
import unnamed.ActivitySpeedTracker

class ZebraLoadingViewActivity : ZBBaseActivity() {

    private lateinit var binding: ActivityEmptyviewDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityEmptyviewDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The helper is built for its effect and not stored in a field, so nothing in this class
        // can reach it again after onCreate.
        LoadingViewHelper(
            lifecycleOwner = this,
            loadingView = binding.emptyView,
            disableLoadingView = false,
            // Loads for 3 seconds, then reports false
            loadFunction = {
                delay(3000)
                false
            }
        )
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
