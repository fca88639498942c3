package com.zebra.pedia.home.hd.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityExploreBinding
import com.zebra.pedia.home.hd.fragment.HDExploreFragment
import unnamed.ActivitySpeedTracker
import unnamed.HomeTabProvider
import androidx.fragment.app.commit

@Route(path = "/bizHomeHD/ExpandActivity")
class ExploreActivity: ZBBaseActivity(), HomeTabProvider {
    init {
        // Reads the curry tab before the page tab is assigned; the value is not kept.
        HomePageCurryTab.MISC
    }

    override fun getCurrentTab() = HomePageTab.READING

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes base-activity setup, layout
        // inflation and the fragment add; onResume closes the span.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityExploreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added on first creation only; after a configuration change the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.exploreContainer, HDExploreFragment())
            }
        }
    }

    override val isFullScreen: Boolean
        get() = true

    override val isStatusBarLight: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first, so returning to this screen reports again.
        ActivitySpeedTracker.reportEnd(this)
    }
}
