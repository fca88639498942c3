/*
 * Shows the ZButton demo layout and makes btn12 toggle its lottiePlaying flag on each tap; start
 * time is marked in onCreate and reported in onResume.
 */
package com.zebra.android.ui.demo.activity

import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityZButtonDemoBinding
import unnamed.ActivitySpeedTracker

class ZButtonDemoActivity : ZBBaseActivity() {

    private lateinit var binding: ActivityZButtonDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityZButtonDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each tap writes the negation of the current value, so successive taps alternate
        // lottiePlaying between true and false.
        binding.btn12.onClick = {
            binding.btn12.lottiePlaying = !binding.btn12.lottiePlaying
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
