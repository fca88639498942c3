/*
 * Wraps an IZBCommonPlayer so that playback calls go to the player, while the features delegate
 * and features manager can intercept them (projection, fullscreen, buffering, debug-mode muting,
 * CDN playlist) and statistics get recorded. Two fields carry the shared state: `started` and the
 * `pausedState` LiveData. The player's state observer updates them, and so do the control calls
 * start, pause, resume and stop. Construction registers the observer, a 200 ms progress task and
 * an error listener, then binds this controller to the features delegate. Preparation runs in a
 * coroutine on `playerScope`: it resolves the URL, applies mute, sets the URL and then records the
 * start.
 */
package com.zebra.video.player.videoview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.ZBVideoPlayerException
import com.zebra.video.player.statistics.PlayStartFromType
import com.vallenix.android.projection.ProjectionPlayState
import kotlinx.coroutines.launch
import unnamed.DebugModeTagFeatureKey
import unnamed.ExtendedDebugModeTagFeatureKey
import unnamed.FeatureKey
import unnamed.FeaturesManager2
import unnamed.ICdnFeature
import unnamed.PlayErrorListener2
import unnamed.PlayerListener
import unnamed.ProjectionFeatureKey
import unnamed.ProjectionPlayer
import unnamed.ScheduledTask
import unnamed.SeekHandle
import unnamed.ToggleState
import unnamed.VideoPlayer
import unnamed.VideoRenderListener
import unnamed.PlaylistFeatureKey
import unnamed.VideoViewListener
import unnamed.postToMain

/**
 * 包装 [IZBCommonPlayer], 并增加 [VideoFeature] 的支持
 */
class PlayControllerWithFeaturesImpl(
    private val videoViewDelegate: VideoViewDelegate,
    private val player: IZBCommonPlayer,
    private val featuresDelegate: VideoViewListener
) : ZebraVideoPlayController {
    @JvmField
    val logTag: String = PlayControllerWithFeaturesImpl::class.java.simpleName
    /**
     * A negative value means no seek is pending. The READY handler applies a non-negative value
     * and then resets it.
     */
    private var pendingSeekPosition = -1L
    /**
     * Separates the first auto-started play from later ones, so statistics record FIRST once and
     * DEFAULT afterwards.
     */
    private var firstPlay = true
    /**
     * Set by an auto-start prepare, startOrResume, resume and setStarted. Cleared on STOPPED, on
     * PLAYCOMPLETE and by stop(). The non-projection branch of pause() does nothing while it is
     * false.
     */
    private var started : Boolean = false
    /**
     * True means paused. It starts as false and is exposed read-only through getPlayingState.
     */
    private val pausedState = MutableLiveData(false)

    /**
     * Maps each player State onto the controller's fields. States that are not listed leave
     * everything unchanged.
     */
    private fun onPlayerStateChange(state: State) {
        VideoLogger.logInfo(logTag, "onPlayerStateChange: state=$state")
        when (state) {
            State.READY -> {
                // The pending seek runs inside a post to the main thread. The field is reset there
                // whether or not a seek ran, so a later READY does not repeat it.
                postToMain {
                    if (pendingSeekPosition >= 0) {
                        seekTo(pendingSeekPosition)
                    }
                    pendingSeekPosition = -1L
                }
            }
            State.PAUSE -> {
                pausedState.value = true
            }
            State.PLAYING -> {
                pausedState.value = false
            }
            // Only STOPPED notifies every global event listener. PLAYCOMPLETE updates the same
            // fields without notifying anyone.
            State.STOPPED -> {
                started = false
                pausedState.value = true
                for (listener in videoViewDelegate.globalEventListeners) {
                    listener.onPlaybackStopped()
                }
            }
            State.PLAYCOMPLETE -> {
                started = false
                pausedState.value = true
            }
            else -> {
            }
        }
    }

    init {
        player.addStateObserver(this::onPlayerStateChange)
        // Every 200 ms, the Long that the task passes in is recorded as progress, together with
        // the current duration.
        scheduleTask(200L) {
            videoViewDelegate.statistics?.recordProgress(duration, it)
        }
        player.setEventListener(PlayErrorListener2(this))

        // 注意需要将 controller 绑定到 feature 中去
        val feature = featuresDelegate as PlayControllerFeaturesDelegateImpl
        feature.init(videoViewDelegate, this)

        if (player is VideoPlayer) {
            // The CDN feature drives the CDN playlist only when the player is a VideoPlayer. Other
            // players ignore it.
            videoViewDelegate.featuresManager.withFeature<ICdnFeature>(PlaylistFeatureKey) { playlist: ICdnFeature ->
                player.setLooping3(playlist.isEnabled())
                player.setPlaylist(playlist.getCdnGroups())
            }
        }
    }

    /**
     * Compares the player's current state value with READY. A null state value gives false.
     */
    val isReady: Boolean
        get() = player.state.value == State.READY
    val isStarted: Boolean
        get() = started
    override fun isPlaying(): Boolean = player.isPlaying
    private var muted = false
    val isMuted: Boolean
        get() = muted
    override fun getDuration(): Long = player.duration
    override fun getCurrentPosition(): Long = player.currentPosition
    override fun getBufferPercentage(): Int = player.bufferPercentage
    override fun getPlayingState(): LiveData<Boolean> = pausedState
    val featuresManager: FeaturesManager2
        get() = videoViewDelegate.featuresManager

    override fun setVideoSource(videoRenderListener: VideoRenderListener) {
        player.setDataSource(videoRenderListener)
    }

    override fun setPlayerListener(listener: PlayerListener?) {
        player.setEventListener(listener)
    }

    override fun addStateObserver(observer: Observer<State>?) {
        player.addStateObserver(observer)
    }

    /**
     * Does not start playback itself. It only marks the controller as started and passes the
     * looping flag on. setLooping routes here, so setting looping also marks the controller as
     * started.
     */
    fun startOrResume(restartIfStop: Boolean) {
        VideoLogger.logInfo(logTag, "startOrResume, restartIfStop=$restartIfStop")
        if (!started) {
            started = true
        }
        player.setLooping(restartIfStop)
    }

    /**
     * Runs as a coroutine, so the caller returns before the URL is resolved or the player is
     * configured.
     */
    private fun prepareAndStart(restartIfStop: Boolean, autoStart: Boolean) {
        videoViewDelegate.playerScope.launch {
            val videoUrl = featuresDelegate.getVideoUrl(videoViewDelegate)
            // A null or empty URL logs and returns. When not in the online environment, it instead
            // throws inside the coroutine.
            if (videoUrl.isNullOrEmpty()) {
                VideoLogger.logDebug(logTag, "prepareAndStart, videoUrl is null")
                if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                    throw ZBVideoPlayerException("prepareAndStart, videoUrl is null")
                }
                return@launch
            }
            // Mutes when either debug-mode toggle is active. A missing feature counts as inactive.
            var muteOnStart = false
            val debugModeTagFeature = featuresManager.getFeature<ToggleState>(DebugModeTagFeatureKey)
            val extendedDebugModeTagFeature = featuresManager.getFeature<ToggleState>(ExtendedDebugModeTagFeatureKey)
            with(debugModeTagFeature) {
                muteOnStart = this?.isActive() ?: false
            }
            with(extendedDebugModeTagFeature) {
                muteOnStart = muteOnStart || this?.isActive() == true
            }
            // Muting is only applied when the player is a VideoPlayer.
            if (muteOnStart && player is VideoPlayer) {
                player.setMuted(true)
            }

            player.setUrl(videoUrl)

            // Autoplay on the player is always switched off here, whatever autoStart is.
            player.setAutoPlay(false)

            featuresDelegate.detachController(videoViewDelegate, this@PlayControllerWithFeaturesImpl)
            VideoLogger.logInfo(logTag, "prepareAndStart, autoStart=$autoStart videoUrl=$videoUrl")
            // Only autoStart updates looping, `started` and statistics. prepare() passes false, so
            // the first auto-start after a prepare() still records FIRST.
            if (autoStart) {
                player.setLooping(restartIfStop)
                started = true
                if (firstPlay) {
                    videoViewDelegate.statistics?.recordPlayStart(PlayStartFromType.FIRST)
                    firstPlay = false
                } else {
                    videoViewDelegate.statistics?.recordPlayStart(PlayStartFromType.DEFAULT)
                }
                VideoLogger.clog.extra("videoUrl", videoUrl ?: "")
                    .extra("autoStart", autoStart.toString())
                    .i("Start/Play")
            }
        }
    }

    /**
     * Ignored while the delegate reports buffering. `pausedState` turns false at once, before the
     * coroutine has run.
     */
    fun start(restartIfStop: Boolean) {
        if (featuresDelegate.isBuffering(videoViewDelegate)) {
            return
        }
        VideoLogger.logInfo(logTag, "start, restartIfStop=$restartIfStop")
        prepareAndStart(restartIfStop, true)
        pausedState.value = false
    }

    override fun seekTo(position: Long) {
        VideoLogger.logInfo(logTag, "seekTo, pos=$position")
        player.seekTo(position)
    }

    fun scheduleTask(intervalMs: Long, callback: (Long) -> Unit): ScheduledTask? {
        return player.scheduleTask(intervalMs, callback)
    }

    /**
     * Maps on to volume 0 and off to volume 100. It leaves the `muted` flag alone; setMuted4
     * updates both.
     */
    fun setMute(on: Boolean) {
        setVolume(if (on) 0 else 100)
    }

    override fun setVolume(volume: Int) {
        VideoLogger.logInfo(logTag, "volume, volume=$volume")
        player.setVolume(volume)
    }

    override fun setPlayRate(playRate: Float) {
        VideoLogger.logInfo(logTag, "setPlayRate, rate=$playRate")
        player.setPlayRate(playRate)
    }

    /**
     * Does nothing in fullscreen. If a projection player exists and is playing, that player is
     * paused instead and fullscreen is recorded as true. Otherwise the local player is paused only
     * if the controller was started.
     */
    override fun pause() {
        VideoLogger.logInfo(logTag, "pause")
        if (featuresDelegate.isFullscreen(videoViewDelegate)) {
            return
        }
        val playerFromFeature = featuresManager.getFeature<ProjectionPlayer>(FeatureKey)
        val hasProjectionFeature = featuresManager.hasFeature(FeatureKey) && playerFromFeature != null && playerFromFeature.isPlaying()
        if (hasProjectionFeature) {
            playerFromFeature!!.setPlayState(ProjectionPlayState.PLAYING_PAUSE)
            videoViewDelegate.statistics?.recordFullscreen(true)
        } else {
            if (!started) {
                return
            }
            player.pause()
            videoViewDelegate.statistics?.recordFullscreen(false)
        }
        pausedState.value = true
    }

    /**
     * Does nothing while the delegate reports playing. A playing projection player is resumed in
     * place of the local one, and the branch taken is recorded through recordMute.
     */
    override fun resume() {
        VideoLogger.logInfo(logTag, "resume")
        if (featuresDelegate.isPlaying(videoViewDelegate)) {
            return
        }
        val playerInFeature = featuresManager.getFeature<ProjectionPlayer>(FeatureKey)
        val canResumeFromFeature = featuresManager.hasFeature(FeatureKey) && playerInFeature != null && playerInFeature.isPlaying()
        if (canResumeFromFeature) {
            playerInFeature!!.setPlayState(ProjectionPlayState.PLAYING)
            videoViewDelegate.statistics?.recordMute(true)
        } else {
            player.resume()
            videoViewDelegate.statistics?.recordMute(false)
        }
        pausedState.value = false
        // Example with duration 60000: at position 60000, 60000 lies in 1..60000, so `started`
        // stays false. At position 10000, 60000 lies outside 1..10000, so `started` becomes true.
        // A duration of 0 always sets `started`.
        if (!started) {
            // a playback that already reached its end is not marked as started again
            if (duration !in 1..currentPosition) {
                started = true
            }
        }
    }

    /**
     * The delegate is told about the release before the player stops. After that, `started` is
     * cleared, `pausedState` is set to paused and a pause is recorded.
     */
    override fun stop() {
        VideoLogger.logInfo(logTag, "stop")
        featuresDelegate.onPlayerReleased(videoViewDelegate, this)
        player.stop()
        started = false
        pausedState.value = true
        videoViewDelegate.statistics?.recordPause()
    }

    override fun release() {
        VideoLogger.logInfo(logTag, "release")

    }

    /**
     * Together with setStarted, lets outside code overwrite the controller's own state without
     * touching the player.
     */
    fun updatePausedState(paused: Boolean) {
        pausedState.value = paused
    }

    fun setStarted(started: Boolean) {
        this.started = started
    }

    /**
     * Prepares with looping on and no auto-start, so the start is not recorded.
     */
    override fun prepare() {
        VideoLogger.logInfo(logTag, "prepare")
        prepareAndStart(true, false)
    }

    override fun release2() {
        player.release2()
    }

    override fun setLooping(looping: Boolean) {
        startOrResume(looping)
    }

    override fun setMuted(isMuted: Boolean) {
        setMuted4(isMuted)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    override fun setAutoReplay(autoReplay: Boolean) {
        player.setPlayWhenReady2(autoReplay)
    }

    /**
     * The callback runs right after the seek is issued and receives the requested value, not a
     * position reported by the player. No handle is returned.
     */
    override fun seekTo2(progressSec: Long, seekCompleteCall: (Long) -> Unit): SeekHandle? {
        seekTo(progressSec)
        seekCompleteCall(progressSec)
        return null
    }

    /**
     * A VideoPlayer answers for itself. Any other player counts as prepared only while its state
     * is READY.
     */
    override fun isPrepared(): Boolean = (player as? VideoPlayer)?.isPrepared() ?: isReady

    /**
     * Same as start(true): looping on with auto-start, and skipped while buffering.
     */
    override fun prepareAndStart() {
        start(true)
    }

    /**
     * The returned ScheduledTask is discarded, so the caller gets no handle to cancel it.
     */
    override fun addProgressListener(intervalMs: Long, callback: (Long) -> Unit) {
        scheduleTask(intervalMs, callback)
    }

    /**
     * Called in the order they were added. A listener added twice is called twice, and none are
     * ever removed.
     */
    private val layoutChangeListeners = mutableListOf<(Boolean) -> Unit>()

    override fun addLayoutChangeListener(listener: (Boolean) -> Unit) {
        layoutChangeListeners.add(listener)
    }

    /**
     * Called by the control feature when its bar shows (true: the subtitle moves to the top, clear
     * of the bar) or hides (false).
     */
    fun notifyLayoutChanged(top: Boolean) {
        layoutChangeListeners.forEach { it(top) }
    }

    override fun isPlaying2(): Boolean = isPlaying()

    /**
     * Stores the flag behind isMuted, then mutes through the volume.
     */
    override fun setMuted4(isMute: Boolean) {
        muted = isMute
        setMute(isMute)
    }
}
