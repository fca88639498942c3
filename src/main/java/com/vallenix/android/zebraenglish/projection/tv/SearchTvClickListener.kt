/*
 * Starts a manual TV search. It logs the search, sets the shared static flag
 * TvProjectionView.isFirstSearch, and asks the holder's callback to search. It then switches the
 * holder's views to the searching layout and reloads the adapter with the holder's current device
 * list. Last, it waits on awaitPlaybackFinish in the fragment's lifecycle scope.
 */
package com.vallenix.android.zebraenglish.projection.tv

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ProjectionLogger

class SearchTvClickListener(private val holder: TVProjectionViewHolder): View.OnClickListener {
    /**
     * 手动搜索事件
     */
    override fun onClick(v: View?) {
        Analytics.logEvent("/click/SearchTV/updateButton", "projectmode" to 2)
        TvProjectionView.isFirstSearch = true
        Analytics.logEvent("/event/SearchTV/SearchingEnter", "projectmode" to 2)
        ProjectionLogger.instance.logSearchDeviceStart(2, null)
        holder.callback.onSearchTv()
        holder.searchingWrap?.visibility = View.VISIBLE
        holder.emptyWrap?.visibility = View.GONE
        holder.loadingView?.visibility = View.VISIBLE
        holder.refreshView?.visibility = View.GONE
        holder.tvSearchDeviceText?.visibility = View.VISIBLE
        holder.adapter?.setTvList(holder.devices)
        // onClick returns at once. The wait runs on the main thread and is cancelled along with
        // the fragment's lifecycle.
        holder.fragment.lifecycleScope.launch(Dispatchers.Main) {
            holder.awaitPlaybackFinish()
        }
    }
}
