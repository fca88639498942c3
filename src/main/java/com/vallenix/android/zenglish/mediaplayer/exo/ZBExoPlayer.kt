/*
 * Wraps a SimpleExoPlayer behind IZBExoPlayer and adds state tracking, media-source handling,
 * progress jobs and monitoring around it. Builder.create assembles every part. It sets a
 * main-looper executor, a StateManager built on the player, an ExoPlayerMediaController and the
 * error and monitor callbacks, and only then hands the player out. Control calls such as start,
 * pause, resume, seekTo, stop and release post their work to that executor. Several of them decide
 * what to do from the StateManager state and its paused flag, and setAutoPlay needs a media source
 * already set on sManager.
 */
package com.vallenix.android.zenglish.mediaplayer.exo

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.vallenix.android.zenglish.mediaplayer.core.state.LiveEventObserver
import com.vallenix.android.zenglish.mediaplayer.core.state.StateManager
import com.vallenix.android.zenglish.mediaplayer.progress.ProgressJobManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.zebra.android.common.util.emitIfMutable
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import com.zebra.service.mediaplayer.zbplayer.PlayerControl
import com.zebra.service.misc.ZebraMiscApi
import unnamed.BasePlayer
import unnamed.ExoPlayerMediaController
import unnamed.ExoMonitorManager
import unnamed.ExoVideoListener
import unnamed.PlayerLogger
import unnamed.PlayerMediaSource
import unnamed.MainThreadExecutor
import unnamed.NetworkTools
import unnamed.PlayerListener
import unnamed.ScheduledTask
import unnamed.VideoRenderListener
import unnamed.SurfaceBugRenderersFactory
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so instances come from Builder.create. That method fills the
 * lateinit sManager and stateManager, and reading either one before that throws
 * UninitializedPropertyAccessException.
 */
class ZBExoPlayer private constructor(
    val player: SimpleExoPlayer
) : BasePlayer(),
    IZBExoPlayer {

    lateinit var sManager: ExoPlayerMediaController
    private lateinit var stateManager: StateManager

    /**
     * A copy-on-write list lets listeners be added while others iterate it without a
     * ConcurrentModificationException. setDataSource appends without checking for duplicates.
     */
    @JvmField
    internal val listeners = CopyOnWriteArrayList<VideoRenderListener>()

    /**
     * Volume as a percentage. setMuted writes it when muting and reads it back when unmuting. It
     * starts at 100, so unmuting without an earlier mute gives full volume.
     */
    @IntRange(from = 0, to = 100)
    internal var savedVolume:Int = 100

    /**
     * Lazy because stateManager is only assigned in create, so the job manager cannot be built at
     * construction time.
     */
    internal val progressJobManager by lazy { ProgressJobManager(this, stateManager) }

    init {
        player.addVideoListener(ExoVideoListener(this))
    }

    override fun getExoPlayer(): SimpleExoPlayer = player

    /**
     * A null observer is ignored. observeForever keeps the observer until removeStateObserver is
     * called with the same instance.
     */
    override fun addStateObserver(observer: Observer<State>?) {
        observer?.let { stateManager.state.observeForever(it) }
    }

    override fun removeStateObserver(observer: Observer<State>?) {
        observer?.let { stateManager.state.removeObserver(it) }
    }

    override fun scheduleTask(delay: Long, callback: (Long) -> Unit): ScheduledTask {
        return progressJobManager.add(delay, callback)
    }

    override fun setDataSource(listener: VideoRenderListener) {
        listeners.add(listener)
    }

    /**
     * Without a media source this only logs and returns, with nothing prepared. Otherwise it
     * clears the paused flag so a later pause() can take effect. It prepares the source and then
     * either posts playback through start(false) or holds playback with playWhenReady = false.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        PlayerLogger.debug("prepare autoStart=$autoPlay")
        if (!sManager.hasDataSource()) {
            PlayerLogger.error("prepared failed. please set MediaSource before prepare")
            return
        }
        stateManager.paused = false
        player.prepare(sManager.mediaSource!!)
        if (autoPlay) {
            start(false)
        } else {
            player.playWhenReady = false
        }
    }

    /**
     * Both arguments are only logged. The effect is to prepare without autoplay and then start. If
     * no source is set, setAutoPlay returns early but start(false) still runs.
     */
    override fun setPlaying(isFastMode: Boolean?, tryTimes: Int) {
        PlayerLogger.debug("prepareAndStart, isFastMode=$isFastMode tryTimes=$tryTimes")
        setAutoPlay(false)
        start(false)
    }

    override fun getBufferPercentage(): Int  = player.bufferedPercentage

    /**
     * An unknown duration (TIME_UNSET) reports both position and duration as 0.
     */
    override fun getCurrentPosition(): Long = if (player.duration == com.google.android.exoplayer2.C.TIME_UNSET) 0 else player.currentPosition

    override fun getDuration(): Long = if (player.duration == com.google.android.exoplayer2.C.TIME_UNSET) 0 else player.duration

    /**
     * Read from the StateManager state, not from the player directly.
     */
    override fun isPlaying(): Boolean = stateManager.getStateValue() == State.PLAYING

    override fun isBuffering(): Boolean = stateManager.getStateValue() == State.BUFFERING

    /**
     * The text callback gets the current URL at once on the calling thread, while playWhenReady is
     * set later on the executor. When restartIfStop is set and the state is IDLE or STOPPED,
     * release2 queues a restart before playback is requested.
     */
    fun start(restartIfStop: Boolean){
        PlayerLogger.debug("start, restartIfStop=$restartIfStop")
        textTimeCallback?.onText(sManager.getCurrentUrl().orEmpty())
        executor.execute {
            if (restartIfStop) {
                // An idle or stopped player is restarted from the beginning first
                if (stateManager.getStateValue() == State.IDLE || stateManager.getStateValue() == State.STOPPED) {
                    release2()
                    player.playWhenReady = true
                }else{
                    player.playWhenReady = true
                }
            } else {
                player.playWhenReady = true
            }
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    override fun isPlayWhenReady(): Boolean = player.playWhenReady

    /**
     * Example: muting at player volume 0.6 saves 60 and sets 0. Unmuting sets 60 / 100 = 0.6
     * again.
     */
    override fun setMuted(muted: Boolean) {
        // The volume before muting is kept so it can be restored afterwards
        if (muted){
            savedVolume = (player.volume*100).toInt()
            player.volume = 0F
        }else{
            player.volume = savedVolume.toFloat()/100
        }
    }

    /**
     * Maps the 0..100 percentage to ExoPlayer's 0..1 range, so 50 becomes 0.5.
     */
    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        player.volume = volume.toFloat()/100
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        PlayerLogger.debug("ZBMediaPlayer onSurfaceTextureAvailable")
        // Each available texture is wrapped in a new Surface for the player.
        player.setVideoSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true tells the TextureView that it may release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        PlayerLogger.debug("ZBMediaPlayer onSurfaceTextureDestroyed")
        player.clearVideoSurface()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun createPlayer(): PlayerMediaSource {
        return sManager
    }

    /**
     * Acts only while PLAYING or BUFFERING and not already paused. The paused flag keeps repeated
     * pause calls from acting twice.
     */
    override fun pause() {
        PlayerLogger.debug("pause")
        executor.execute {
            val state = stateManager.getStateValue()
            if (state == State.PLAYING || state == State.BUFFERING) {
                if (!stateManager.paused) {
                    stateManager.paused = true
                    player.playWhenReady = false
                }
            }
        }
    }

    /**
     * Observers are cleared and jobs cancelled right away. Jobs are cancelled again on the
     * executor, which also covers jobs added before the posted block runs. eventFlow emits only
     * after the player is stopped and released.
     */
    override fun release() {
        PlayerLogger.debug("ZBExoPlayer release")
        lifecycleObservers.clear()
        progressJobManager.cancelAll()
        executor.execute {
            progressJobManager.cancelAll()
            player.stop()
            player.release()
            eventFlow.emitIfMutable(Unit)
        }
    }

    /**
     * Resumes only from PAUSE or BUFFERING and clears the paused flag so pause() works again.
     */
    override fun resume() {
        PlayerLogger.debug("resume")
        executor.execute {
            val state = stateManager.getStateValue()
            if (state == State.PAUSE || state == State.BUFFERING) {
                stateManager.paused = false
                player.playWhenReady = true
            }
        }
    }

    /**
     * Restarts playback. An IDLE player is prepared with autoplay, and any other state seeks to 0
     * and starts. seekTo and start each post their own work to the executor again.
     */
    override fun release2() {
        PlayerLogger.debug("restart")
        executor.execute {
            if (stateManager.state.value == State.IDLE){
                setAutoPlay(true)
            }else{
                seekTo(0)
                start(false)
            }
        }
    }

    fun isPaused(): Boolean = stateManager.getStateValue() == State.PAUSE

    /**
     * The time callback receives the requested value before any clamping.
     */
    override fun seekTo(timeMillis: Long) {
        textTimeCallback?.onTime(timeMillis)
        executor.execute {
            val duration = player.duration
            // Clamps the target into 0..duration, so -500 seeks to 0 and 90000 on a 60000 ms clip
            // seeks to 60000. With an unknown duration (TIME_UNSET) the requested position is kept,
            // and only a negative target is moved to 0.
            val time = if (duration != C.TIME_UNSET) (if (timeMillis < 0) 0L else if (timeMillis <= duration) timeMillis else duration) else maxOf(timeMillis, 0L)
            player.seekTo(time)
        }
    }

    override fun setPlayRate(rate:Float) {
        player.playbackParameters = PlaybackParameters(rate)
    }

    /**
     * PAUSE and BUFFERING go through resume. Every other state goes through start, which passes
     * restartIfStop on.
     */
    fun startOrResume(restartIfStop: Boolean) {
        PlayerLogger.debug("startOrResume")
        executor.execute {
            val state = stateManager.getStateValue()
            if (state != State.PAUSE && state != State.BUFFERING) {
                start(restartIfStop)
            } else {
                resume()
            }
        }
    }

    /**
     * Looping repeats the whole playlist (REPEAT_MODE_ALL). Turning it off sets REPEAT_MODE_OFF.
     */
    override fun setLooping(looping: Boolean) {
        player.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun setLooping2(repeat: Boolean) {
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    /**
     * Changes only the repeat mode through setLooping2. The player's playWhenReady is left as it
     * is.
     */
    override fun setPlayWhenReady2(repeat: Boolean) {
        setLooping2(repeat)
    }

    /**
     * Any repeat mode other than OFF counts as looping, REPEAT_MODE_ONE included.
     */
    override fun isLooping(): Boolean = player.repeatMode != Player.REPEAT_MODE_OFF

    override fun stop() {
        PlayerLogger.debug("stop")
        executor.execute {
            player.stop()
        }
    }

    @MainThread
    override fun addVideoListener(videoListener: VideoListener) {
        player.addVideoListener(videoListener)
    }


    /**
     * Each call registers another Player.EventListener, and earlier ones stay attached. On error
     * the failure is logged with the current URL, sent to the video player info logger with the
     * URL or an empty string, and passed to the listener with error.type.
     */
    override fun setEventListener(listener: PlayerListener?) {
        player.addListener(object : Player.EventListener{
            override fun onPlayerError(error: ExoPlaybackException) {
                val message = "url: ${getCurrentUrl()}"
                if (message.isEmpty()) {
                    PlayerLogger.withTag().error(error)
                } else {
                    PlayerLogger.withTag().error(error, message)
                }
                ZebraMiscApi.getVideoPlayerInfoLogger().error(getCurrentUrl().orEmpty(), error)
                listener?.onError(error.type, error)
            }
        })
    }

    /**
     * Collects options through the factory setters, and create applies them to a new player.
     */
    class Builder : IZBExoPlayer.ExoPlayerFactory {

        private var errorListener: PlayerListener?= null
        private var autoPlay = true
        private var playerCallback : PlayerControl.PlayerListener? = null
        private var monitor : VideoMonitor? = null
        private var stateCallback: ((StateManager) -> Unit)? = null

        /**
         * The value is stored as autoPlay and given to StateManager in create.
         */
        override fun setFullScreen(autoPlay: Boolean) {
            this.autoPlay = autoPlay
        }

        override fun setVideoListener(listener: PlayerListener?) {
            this.errorListener = listener
        }

        override fun setPlayerStateListener(listener: PlayerControl.PlayerListener?) {
            this.playerCallback = listener
        }

        override fun setVideoMonitor(monitor: VideoMonitor?) {
            this.monitor = monitor
        }

        /**
         * Observation is deferred. The callback runs in create once the StateManager exists, and
         * it is skipped if the owner is DESTROYED by then. A later observeState call replaces the
         * earlier one.
         */
        override fun observeState(owner: LifecycleOwner, observer: Observer<State>): IZBCommonPlayer.CommonPlayerHost {
            stateCallback = { manager ->
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    LiveEventObserver(manager.state, owner, observer)
                }
            }
            return this
        }

        override fun getVideoMonitor(): VideoMonitor? {
            return monitor
        }

        /**
         * The order matters. The executor is set before StateManager, which takes it as an
         * argument. stateCallback runs once StateManager exists. playerCallback is told last,
         * after sManager, the error listener and the monitor are wired. A missing user agent falls
         * back to "ExoPlayer".
         */
        override fun create(context: Context): ZBExoPlayer {
            val factory = SurfaceBugRenderersFactory(context)
            val exoPlayer = SimpleExoPlayer.Builder(context, factory).build()
            val zb = ZBExoPlayer(exoPlayer)
            val executor = MainThreadExecutor(Handler(Looper.getMainLooper()))
            zb.executor = executor
            zb.stateManager = StateManager(zb.player, executor, autoPlay)
            stateCallback?.invoke(zb.stateManager)
            val userAgent = NetworkTools.getUserAgent() ?: "ExoPlayer"
            val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
            zb.sManager = ExoPlayerMediaController(zb.getExoPlayer(), dataSourceFactory)
            zb.setEventListener(errorListener)
            zb.textTimeCallback = ExoMonitorManager(zb, monitor)
            playerCallback?.onPlayerAttached(zb)
            return zb
        }
    }

}
