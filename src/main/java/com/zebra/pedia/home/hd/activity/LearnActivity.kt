/*
 * Hosts the HD learn screen. onCreate colours the status bar, inflates the view binding, fits the
 * title bar and places HDLearnFragment in the learn container. Start-up timing runs from markStart
 * in onCreate to reportEnd in onResume. Through HomeTabProvider the screen reports MISSION as its
 * tab and turns on the HD feature.
 */
package com.zebra.pedia.home.hd.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityLearnBinding
import com.zebra.pedia.home.hd.fragment.HDLearnFragment
import unnamed.ActivitySpeedTracker
import unnamed.HomeTabProvider
import unnamed.PediaTitleBarUtils
import androidx.fragment.app.commit

@Route(path = "/bizHomeHD/LearnActivity")
class LearnActivity : ZBBaseActivity(), HomeTabProvider {
    /**
     * Set in onCreate before any view access, so reading it earlier throws.
     */
    private lateinit var binding: ActivityLearnBinding

    /**
     * Fixed tab for this screen, whatever fragment content is shown.
     */
    override fun getCurrentTab(): HomePageTab = HomePageTab.MISSION

    override val enableHDFeature: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes base-activity setup; onResume
        // reports the end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)
        // The binding must be inflated before setContentView, which takes its root view.
        binding = ActivityLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title bar skips the HD white padding, and its height is set by PediaTitleBarUtils.
        binding.titleBar.apply {
            ignoreHDWhitePadding(true)
            PediaTitleBarUtils.updatePediaHDTitleBarHeight(this)
        }

        // 添加 Fragment
        if (savedInstanceState == null) supportFragmentManager.commit {
            // Added only on first creation; on recreation with a saved state the fragment
            // manager restores the existing fragment.
            add(R.id.learnContainer, HDLearnFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one after creation.
        ActivitySpeedTracker.reportEnd(this)
    }
}
