/*
 * Sets up a full-screen screen with a light status bar, reached through its ARouter path. It
 * inflates its layout, sizes a spacer to the status bar and adjusts the title bar. Tracker calls
 * bracket the span from creation to resume.
 */
package com.vallenix.android.encyclopedia.member.activity

import android.os.Bundle
import android.widget.CheckedTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.HdMemberActivityBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import unnamed.ActivitySpeedTracker
import unnamed.PediaTitleBarUtils
import unnamed.StatusBarUtil

@Route(path = "/encyclopedia/HDMemberActivity")
class HDMemberActivity : ZBBaseActivity() {
    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { HdMemberActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the tracked span also covers base-class setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Full-screen content starts under the status bar, so this spacer pushes the title bar
        // below it.
        binding.statusBarHolder.setLayoutHeight(StatusBarUtil.getStatusBarHeight(this))
        PediaTitleBarUtils.updatePediaHDTitleBarHeight(binding.titleBar)
        (binding.titleBar.leftView as CheckedTextView).setOnClickListener {
            finish()
        }
    }

    override val isStatusBarLight get() = true

    override val isFullScreen get() = true

    override fun onResume() {
        super.onResume()
        // Called after super.onResume, closing the span opened by markStart.
        ActivitySpeedTracker.reportEnd(this)
    }
}
