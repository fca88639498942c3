package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zebra.pedia.home.hd.fragment.HDLearnFragment

/** The HD learn page's pull to refresh: reloads the page. */
class LearnRefreshListener(private val fragment: HDLearnFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.refresh()
    }
}
