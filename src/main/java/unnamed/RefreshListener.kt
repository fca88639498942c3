package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zebra.pedia.home.mission.HomeLearnFragment
import com.zebra.pedia.home.mission.RefreshAction

/** The learn tab's pull to refresh: reloads the page. */
class RefreshListener(private val fragment: HomeLearnFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        RefreshAction(fragment).invoke()
    }
}
