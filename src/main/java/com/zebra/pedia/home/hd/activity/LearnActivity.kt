package com.zebra.pedia.home.hd.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityLearnBinding
import com.zebra.pedia.home.hd.fragment.HDLearnFragment
import unnamed.HdActivityHelper
import unnamed.HomePageTabProvider
import unnamed.PediaHDViewUtils
import unnamed.transaction

@Route(path = "/bizHomeHD/LearnActivity")
class LearnActivity : ZBBaseActivity(), HomePageTabProvider {
    private lateinit var binding: ActivityLearnBinding

    override val pageTab: HomePageTab
        get() = HomePageTab.MISSION

    override val enableHDFeature: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so its setup is in place before the base activity
        // initialises.
        HdActivityHelper.onPreCreate(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)
        binding = ActivityLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.apply {
            // Must run after setContentView, since the binding's views exist only once inflated.
            ignoreHDWhitePadding(this, true)
            PediaHDViewUtils.updatePediaHDTitleBarHeight(this)
        }

        // 添加 Fragment
        supportFragmentManager.transaction {
            // Added on every onCreate, including recreation with a saved state, so a restored
            // fragment may sit alongside a new one.
            add(R.id.learnContainer, HDLearnFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume so base-class resume work finishes first.
        HdActivityHelper.onResume(this)
    }
}
