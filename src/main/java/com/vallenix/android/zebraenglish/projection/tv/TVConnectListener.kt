/*
 * Starts TV casting through the Lelink SDK once a device connects, and reports a failure when it
 * disconnects. On connect it builds a LelinkPlayerInfo from the delegate's playlist or single URL,
 * its start position and an optional key, attaches the player listener, starts playback and saves
 * the TV's IP. On disconnect it records analytics and an error log, then sets the shared play
 * state to PLAYING_ERROR. The three LiveData values are shared with the player listener, which
 * updates them during playback.
 */
package com.vallenix.android.zebraenglish.projection.tv

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.DramaInfoBean
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.LongPair
import unnamed.Logger4
import unnamed.ProjectionDelegate
import unnamed.ProjectionLogger

class TVConnectListener(
    private val lelinkSdk: LelinkSourceSDK?,
    private val delegate: ProjectionDelegate,
    private val viewModelScope: CoroutineScope,
    private val tvPlayState: MutableLiveData<ProjectionPlayState>,
    private val playPosition: MutableLiveData<LongPair>,
    private val playVideoId: MutableLiveData<String>,
) : IConnectListener {
    /**
     * Lazy, so one listener is created on the first connect and reused on every later connect.
     */
    private val playerListener: TVLelinkPlayerListener by lazy {
        TVLelinkPlayerListener(
            viewModelScope,
            tvPlayState,
            playPosition,
            playVideoId
        )
    }

    override fun onConnect(serviceInfo: LelinkServiceInfo, what: Int) {
        // A null SDK counts as no playlist support, so the single-URL path is taken.
        val isSupportPlayList = lelinkSdk?.isSupportPlayList(serviceInfo) == true
        Logger4.tag("TVProjectionViewModel").i("onConnect" + serviceInfo.name + " isSupportPlayList:" + isSupportPlayList)
        if (ProductConfigManager.getInstance().isNotOnlineEnv) {
            runOnUiThread {
                ZToast.showToast(
                    if (isSupportPlayList) "支持列表投屏" else "不支持列表投屏"
                )
            }
        }

        val playerInfo = LelinkPlayerInfo()
        playerInfo.type = 102
        val playListBean = delegate.playListBean()
        if (playListBean != null) {
            val currentId = playListBean.currentId
            // Only the item whose id equals currentId is sent; for currentId "b" and items a, b,
            // b's url is used, and if no id matches the url becomes an empty string.
            if (!isSupportPlayList) {
                val currentPlayListItem =
                    playListBean.playList.firstOrNull { it.id == currentId }
                playerInfo.url = currentPlayListItem?.url.orEmpty()
            } else {
                // Each playlist item becomes one DramaInfoBean with a single UrlBean holding its
                // id and url, and currentId selects where playback starts.
                val dramaList = playListBean.playList.map {
                    val dramaInfoBean = DramaInfoBean()
                    dramaInfoBean.name = it.name
                    dramaInfoBean.urls = arrayOf(DramaInfoBean.UrlBean().apply {
                        id = it.id
                        url = it.url
                    })
                    dramaInfoBean
                }.toTypedArray()
                playerInfo.setPlayList(dramaList, currentId, 0, 0, 0)
            }
        } else if (delegate.currentUrl().isNullOrEmpty().not()) {
            playerInfo.url = delegate.currentUrl()
        }
        playerInfo.startPosition = delegate.startPosition()
        // The AES key, IV and loopMode change only when the delegate returns a key.
        delegate.secretKey()?.let { key ->
            playerInfo.aesKey = key.key
            playerInfo.aesIv = key.iv
            playerInfo.loopMode = 1
        }

        // The listener is set before startPlayMedia so this playback's events reach it.
        lelinkSdk?.setNewPlayListener(playerListener)
        lelinkSdk?.startPlayMedia(playerInfo)

        MMKV.defaultMMKV().encode("last_TV_ip", serviceInfo.ip) // 记录当前的TV设备
    }

    override fun onDisconnect(serviceInfo: LelinkServiceInfo, what: Int, extra: Int) {
        Logger4.tag("TVProjectionViewModel").i("onDisconnect, what=$what extra=$extra")
        // Whatever what and extra are, the state ends up as PLAYING_ERROR, but only while
        // viewModelScope is still active.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            Analytics.logEvent("/event/ProjectScreenDetail/failed", "projectmode" to 2, "reason" to what)

            ProjectionLogger.instance.logProjectionError(2, null, "onDisconnect, what=$what extra=$extra")
            tvPlayState.postValue(ProjectionPlayState.PLAYING_ERROR)
        }
    }

}
