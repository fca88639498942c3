/*
 * Adapts the Lelink source SDK to the abstract TV projection view model by backing the base
 * class's state properties with its own LiveData fields. When TV projection is active,
 * construction binds the SDK in a coroutine and, only if binding succeeds, stores the instance and
 * starts a device scan. onPlaybackFinished starts scans and setPlaying stops them, and the
 * browsing flag links the two so that a new scan first ends a running one. Scan results and the
 * loading flag are handled by TvBrowseListener and TVFlagObserver, both built with this instance.
 * Each SDK call here goes through sdk?., so it does nothing until binding has stored the instance.
 */
package com.vallenix.android.zebraenglish.projection.tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfoKt
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.BrowserConfigBean
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DeviceInfo4
import unnamed.LongPair
import unnamed.Logger4
import unnamed.ProjectionDelegate
import unnamed.TVFlagObserver
import unnamed.TvBrowseListener
import unnamed.postDelayedToMain

class TVProjectionViewModel(
    delegate: ProjectionDelegate,
    val lelinkOnly: Boolean = false,
) : AbsTVProjectionViewModel(delegate) {
    var currentDevice: DeviceInfo4? = null
    var sdk: LelinkSourceSDK? = null
    var browsing = false
    var browseCount = 0
    var foundServices: List<LelinkServiceInfo>? = null

    val flagLiveData = MutableLiveData<Boolean>()
    val connectStateLiveData = MutableLiveData<LongPair>()
    val messageLiveData = MutableLiveData<String>()
    val pausedLiveData = MutableLiveData<Boolean>()
    /**
     * Created only on first access, through the tvPlayState getter.
     */
    private val tvPlayState2 = lazy { MutableLiveData<ProjectionPlayState>() }
    val devicesLiveData: LiveData<Pair<Int, List<DeviceInfo4>>> = MutableLiveData()

    /**
     * Lazy, so it captures whatever sdk holds on first access; if first read before binding
     * finishes, it keeps null.
     */
    val connectListener by lazy {
        TVConnectListener(sdk, delegate, viewModelScope, tvPlayState,
            connectStateLiveData, messageLiveData)
    }
    val browseListener: IBrowseListener = TvBrowseListener(this)
    val flagObserver: Observer<Boolean> = TVFlagObserver(this)

    override fun onCurrentItemChanged(device: DeviceInfo4?) {
        setPlaying()
        if (device != null) {
            sdk?.stopPlay()
            // Disconnect runs on the main thread 200 ms after stopPlay, not right away.
            postDelayedToMain(200L) {
                sdk?.disconnect(ZLelinkServiceInfoKt.toLelinkServiceInfo(device))
            }
        }
    }

    override val episodeListState: LiveData<Pair<Int, List<DeviceInfo4>>>
        get() = devicesLiveData

    override var currentItem: DeviceInfo4?
        get() = currentDevice
        set(item) {
            currentDevice = item
        }

    override val deviceState: MutableLiveData<LongPair>
        get() = connectStateLiveData

    /**
     * Both this and onPlayStateChanged resolve to the same lazily created LiveData.
     */
    override val tvPlayState: MutableLiveData<ProjectionPlayState>
        get() = tvPlayState2.value

    /**
     * isPlaying is backed by pausedLiveData, and isLoading by flagLiveData.
     */
    override val isPlaying: MutableLiveData<Boolean>
        get() = pausedLiveData

    override val isLoading: MutableLiveData<Boolean>
        get() = flagLiveData

    override fun onPlayStateChanged(state: ProjectionPlayState) {
        tvPlayState.postValue(state)
    }

    override fun onIndexChanged(index: Int) {
        // The index is passed to seekTo unchanged, as the seek target.
        sdk?.seekTo(index)
    }

    init {
        if (ProjectionManager.isTvProjection()) {
            // observeForever has no lifecycle owner, so onCleared must remove this observer to
            // release it.
            flagLiveData.observeForever(flagObserver)
            viewModelScope.launch {
                if (!ProjectionManager.bindLelinkSdk()) {
                    Logger4.tag("TVProjectionViewModel").d("initMLeinkHelper failed!!!")
                } else {
                    val sdk = LelinkSourceSDK.getInstance()
                    this@TVProjectionViewModel.sdk = sdk
                    onPlaybackFinished()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        flagLiveData.removeObserver(flagObserver)
        // Scanning is stopped and the browse listener cleared only when an SDK instance was bound.
        sdk?.apply {
            this@TVProjectionViewModel.setPlaying()
            setBrowseResultListener(null)
        }
    }

    override fun onPlayingChanged(playing: Boolean) {
        if (playing) {
            sdk?.pause()
        } else {
            sdk?.resume()
        }
    }

    override suspend fun onPlaybackFinished() {
        // Stop a running scan before starting a new one
        if (browsing) {
            // Since browsing is true here, this call takes the stop branch; the 500 ms pause lets
            // the old scan end before the listener is set again.
            setPlaying(false)
            delay(500)
        }
        Logger4.tag("TVProjectionViewModel").i("startBrowsing......")
        sdk?.let {
            browsing = true
            // Counters and previous results are reset so a new scan starts from an empty list.
            browseCount = 0
            foundServices = null
            it.setBrowseResultListener(browseListener)
            // With lelinkOnly set, the config turns DLNA discovery off and scans over Lelink only.
            if (lelinkOnly) {
                val bcb = BrowserConfigBean()
                bcb.useDlna = false
                bcb.useLelink = true
                it.startBrowse(bcb)
            } else {
                it.startBrowse()
            }
        }
    }

    override fun setPlaying(playing: Boolean) {
        // Stops when a scan is running, or when passed true even if none is, so stopBrowse may be
        // called with no active scan.
        if (browsing || playing) {
            Logger4.tag("TVProjectionViewModel").i("stopBrowsing......")
            browsing = false
            browseCount = 0
            sdk?.stopBrowse()
        }
    }
}
