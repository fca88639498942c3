/*
 * Handles a click according to the constructor's integer: type 0 treats the target as a
 * TVProjectionViewHolder and starts projecting to a TV, and any other value does nothing. It logs
 * the click and notifies the holder's callback, then checks a stored MMKV flag. If the flag is not
 * set, it shows the protocol dialog. If it is set, it reconnects quietly to the device that
 * matches the stored last IP. When no device matches, it opens the device list and starts a search
 * by clicking the refresh view in code.
 */
package com.vallenix.android.zebraenglish.projection.tv

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Logger
import unnamed.ProjectionLogger

class ProjectionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // For type 0 the target must be a TVProjectionViewHolder, or this cast throws
                // ClassCastException.
                val it = target as TVProjectionViewHolder
                Analytics.logEvent("/click/EpisodeChapterTime/project", "projectmode" to 2)
                ProjectionLogger.instance.logProjectionBtnClick(2, null)
                it.callback.onProjectionClick(false)

                if (com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("is_accept_protocol")) {
                    // 优先静默连接上一次连接的设备
                    val lastConnectedTvIP = MMKV.defaultMMKV().decodeString("last_TV_ip")
                    // The result is -1 when none of the holder's current devices has the stored
                    // IP, for example when the list is still empty.
                    val device = it.devices.indexOfFirst { device -> device.ip == lastConnectedTvIP }
                    if (device > -1) {
                        Logger.tag("TVProjectionViewModel").i("auto connecting")
                        // currentItem is set before the state change, so the connecting screen can
                        // show this device's name. The steps then match the retry button in
                        // TvProjectionPlayingView: the CONNECTING state, then the loading flag.
                        it.viewModel.currentItem = it.devices[device]
                        it.projectionButton?.gone()
                        it.projectionContainer?.visible()
                        it.viewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
                        it.viewModel.isLoading.value = true
                    } else {
                        // 开始投屏后主动触发一次手动搜索
                        Logger.tag("TVProjectionViewModel").i("refreshTvImage -> performClick()")
                        it.viewModel.onPlayStateChanged(ProjectionPlayState.LIST_REFRESHING)
                        Analytics.logEvent("/event/ProjectScreenDetail/enter", "projectmode" to 2)
                        ProjectionLogger.instance.logProjectionPanelShow(2, null)
                        it.tvContainer?.visible()
                        // performClick runs whatever click listener is set on refreshView. Nothing
                        // happens if refreshView is null.
                        it.refreshView?.performClick()
                    }
                } else {
                    // The dialog is launched on the main thread in the fragment's lifecycle scope,
                    // so it is dropped if that lifecycle is destroyed first.
                    it.fragment.lifecycleScope.launch(Dispatchers.Main) {
                        it.showProtocolDialog()
                    }
                }
            }
            // Kind 1 was LiveMercConnectivityView's retry, which that view now sets inline.
            else -> {
            }
        }
    }
}
