/*
 * Drives discovery of TV receivers through the Lelink source SDK and reports the outcome through
 * LiveData. When TV projection is active, creation binds the SDK, registers a browse listener and
 * starts a browse pass. Each pass runs for browseTimeout milliseconds and is then stopped. While
 * retryEnabled is false, a Lelink-only pass that finds nothing is followed by a default-config
 * pass, and (3, empty list) is posted if that one also finds nothing. The isBrowsing flag is
 * shared by startBrowsing and setPlaying, the only method that calls stopBrowse. Playback controls
 * from the base class are forwarded to the SDK.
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

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.DeviceInfo4
import unnamed.LongPair
import unnamed.ProjectingObserver
import unnamed.ProjectionCallbackAdapter
import unnamed.ProjectionDelegate
import unnamed.postDelayedToMain

/**
 * browseTimeout is in milliseconds because it is passed to delay. With retryEnabled set to true, a
 * pass that finds nothing just stops: there is no second pass and no empty result is posted.
 */
class TVProjectionWithTimeoutViewModel(
    delegate: ProjectionDelegate, private val retryEnabled: Boolean = false, private val browseTimeout: Long = 5000,
) : AbsTVProjectionViewModel(delegate), BizTagProvider {

    /**
     * A new BizTagHolder is built on each read, and callers only see its fixed tag string.
     */
    override val bizTag: BizTag2
        get() = BizTagHolder()

    @JvmField
    var currentProjection: DeviceInfo4? = null
    @JvmField
    var sdk: LelinkSourceSDK? = null
    private var isBrowsing = false
    @JvmField
    var browseResultCache: List<LelinkServiceInfo>? = null

    private var browseJob: Job? = null

    private val browsingState = MutableLiveData<Boolean>()
    @JvmField
    val browseResults: LiveData<Pair<Int, List<DeviceInfo4>>> = MutableLiveData()
    private val connectState = MutableLiveData<LongPair>()
    private val errorMessage = MutableLiveData<String>()
    private val isConnected = MutableLiveData<Boolean>()
    private val playStateLazy = lazy { MutableLiveData<ProjectionPlayState>() }

    private val browseListener: IBrowseListener = ProjectionCallbackAdapter(this)

    /**
     * The initializer runs on first access, so the listener captures whatever sdk holds at that
     * moment. Reading it before the SDK is bound gives it a null sdk.
     */
    @JvmField
    val connectListenerLazy = lazy {
        TVConnectListener(sdk, delegate, viewModelScope, tvPlayState, deviceState, errorMessage)
    }

    private val browsingObserver: Observer<Boolean> = ProjectingObserver(this)

    override var currentItem: DeviceInfo4?
        get() = currentProjection
        set(value) {
            currentProjection = value
        }

    override val episodeListState: LiveData<Pair<Int, List<DeviceInfo4>>>
        get() = browseResults

    override val deviceState: MutableLiveData<LongPair>
        get() = connectState

    override val tvPlayState: MutableLiveData<ProjectionPlayState>
        get() = playStateLazy.value

    override val isPlaying: MutableLiveData<Boolean>
        get() = isConnected

    override val isLoading: MutableLiveData<Boolean>
        get() = browsingState

    /**
     * Selecting a device stops browsing first. It then stops playback and disconnects that item
     * 200 ms later on the main thread.
     */
    override fun onCurrentItemChanged(item: DeviceInfo4?) {
        setPlaying()
        if (item != null) {
            sdk?.stopPlay()
            postDelayedToMain(200) { sdk?.disconnect(ZLelinkServiceInfoKt.toLelinkServiceInfo(item)) }
        }
    }

    override fun onPlayingChanged(playing: Boolean) {
        if (playing) {
            sdk?.pause()
        } else {
            sdk?.resume()
        }
    }

    override fun onIndexChanged(index: Int) {
        sdk?.seekTo(index)
    }

    override fun onPlayStateChanged(state: ProjectionPlayState) = tvPlayState.postValue(state)

    /**
     * Any active job is cancelled first so only one browse loop runs, and an old timeout cannot
     * end the new pass.
     */
    override suspend fun onPlaybackFinished() {
        logTree.i("startBrowsing browseJob:${browseJob?.isActive}")
        if (browseJob?.isActive == true) {
            browseJob?.cancel()
        }
        browseJob = viewModelScope.launch {
            startBrowsing(true)
        }
    }

    /**
     * isBrowsing is cleared before stopBrowse, so a timeout check still pending in startBrowsing
     * treats the pass as ended.
     */
    override fun setPlaying(force: Boolean) {
        if (isBrowsing || force) {
            logTree.i("stopBrowsing......")
            isBrowsing = false
            sdk?.stopBrowse()
        }
    }

    /**
     * The observer added here is removed in onCleared. If binding fails, sdk stays null and every
     * sdk call in this class does nothing.
     */
    init {
        if (ProjectionManager.isTvProjection()) {
            browsingState.observeForever(browsingObserver)
            viewModelScope.launch {
                if (!ProjectionManager.bindLelinkSdk()) {
                    logTree.d("initMLeinkHelper failed!!!")
                    return@launch
                }
                sdk = LelinkSourceSDK.getInstance()
                sdk?.setBrowseResultListener(browseListener)
                onPlaybackFinished()
            }
        }
    }

    // The first pass browses Lelink only; if it times out with no result, one more pass runs with the default config.
    private suspend fun startBrowsing(retry: Boolean) {
        logTree.i("startBrowsing isBrowsing:$isBrowsing retry:$retry")
        // A pass already in progress is stopped and given 500 ms before the new one starts.
        if (isBrowsing) {
            setPlaying()
            delay(500)
        }
        sdk?.let {
            isBrowsing = true
            // This is cleared so the check after the timeout only reflects what arrives during
            // this pass.
            browseResultCache = null
            if (retry) {
                it.startBrowse(BrowserConfigBean().apply {
                    useDlna = false
                    useLelink = true
                })
            } else {
                it.startBrowse()
            }

            // Example with the default 5000: the first pass waits 5 s. If it is still browsing
            // with no cache, the default-config pass waits another 5 s, and then (3, empty list)
            // is posted, about 10 s in all.
            delay(browseTimeout)
            logTree.i("startBrowsing isBrowsing:$isBrowsing lastBrowseResultCache:${browseResultCache.isNullOrEmpty()}")
            // If setPlaying ran during the wait, isBrowsing is false and control falls to the else
            // branch.
            if (isBrowsing && (browseResultCache.isNullOrEmpty() && !retryEnabled)) {
                if (retry) {
                    startBrowsing(false)
                } else {
                    setPlaying()
                    browseResults.postLiveData(3 to mutableListOf())
                }
            } else {
                setPlaying()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer must be removed by hand here. The
        // browse listener is then detached from the SDK.
        browsingState.removeObserver(browsingObserver)
        sdk?.let {
            setPlaying()
            it.setBrowseResultListener(null)
        }
    }

    class BizTagHolder : BizTag2 {
        override fun getTag(): String = "EvaTVProjectionVM"
    }
}
