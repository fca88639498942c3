package unnamed

import android.view.View
import com.zebra.pedia.home.mission.HomeLearnFragment

/** Sets up the learn tab's empty view once, at the toolbar's first layout. */
class ToolbarLayoutListener(private val fragment: HomeLearnFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        HomeLearnFragment.initEmptyView(fragment)
    }
}
