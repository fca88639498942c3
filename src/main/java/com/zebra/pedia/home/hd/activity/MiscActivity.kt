/*
 * Hosts a single HomeMiscFragment in a full-screen activity with a light status bar, reached
 * through the "/bizHomeHD/MiscActivity" route. Through HomeTabProvider it reports itself as the
 * MISC home tab. Startup timing is bracketed by ActivitySpeedTracker, started in onCreate and
 * ended in onResume, so the measured span covers layout inflation and the fragment commit.
 */
package com.zebra.pedia.home.hd.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.hd.databinding.ActivityMiscBinding
import com.zebra.pedia.home.misc.HomeMiscFragment
import unnamed.ActivitySpeedTracker
import unnamed.HomeTabProvider
import com.vallenix.android.zebraenglish.home.hd.R
import androidx.fragment.app.commit

@Route(path = "/bizHomeHD/MiscActivity")
class MiscActivity : ZBBaseActivity(), HomeTabProvider {
  init {
    // Loads HomePageCurryTab together with this activity.
    HomePageCurryTab.MISC
  }

  override fun getCurrentTab(): HomePageTab = HomePageTab.MISC

  override val isStatusBarLight = true

  override val isFullScreen = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // Marked before super.onCreate so the timed span also includes the base activity's own setup.
    ActivitySpeedTracker.markStart(this)
    super.onCreate(savedInstanceState)
    val binding = ActivityMiscBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The fragment is added only on first creation; on recreation with a saved state the
    // fragment manager restores the existing one.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(R.id.miscContainer, HomeMiscFragment())
      }
    }
  }

  override fun onResume() {
    super.onResume()
    ActivitySpeedTracker.reportEnd(this)
  }
}
