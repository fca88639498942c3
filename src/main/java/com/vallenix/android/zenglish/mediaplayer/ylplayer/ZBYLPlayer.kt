/*
 * Wraps the YL engine player behind the app's VideoPlayer interface, turning play, pause, seek,
 * stop and restart requests into engine calls and state changes held in the state manager. Most
 * requests are posted to the executor the Builder installs. Actions that need a prepared engine go
 * through runWhenPrepared, which runs them at once or parks the latest one until the prepared
 * callback fires. setAutoPlay tears down any old engine, builds a new one, wires its callbacks to
 * the listener lists and calls prepare; stop, release and errors destroy the engine again.
 * Instances need the Builder, which fills the lateinit collaborators.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.vallenix.android.engineplayer.ZebraEngineLog
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.vallenix.android.zenglish.mediaplayer.core.state.LiveEventObserver
import com.vallenix.engine.playerv2.DisplayConfig
import com.vallenix.engine.playerv2.YLPlayer
import com.vallenix.engine.playerv2.YLPlayerInterface
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.vallenix.engine.sdk.api.LocalLog
import com.zebra.android.common.util.emitIfMutable
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.zbplayer.PlayerControl
import com.zebra.service.misc.ZebraMiscApi
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BasePlayer
import unnamed.BufferingListener
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.PlayerListener
import unnamed.PlayerMediaSource
import unnamed.PlayerProgressJobManager
import unnamed.ScheduledTask
import unnamed.SegmentChangeForwarder
import unnamed.VideoPlayer
import unnamed.VideoMonitorAdapter
import unnamed.VideoRenderListener
import unnamed.YLEngineState

/**
 * [YLPlayer]
 * - 线程模型：所有的对YLPlayer的call都在[executor]执行
 */
class ZBYLPlayer(private val context: Context) : BasePlayer(), VideoPlayer {
    /**
     * Set only by Builder.createPlayer; an instance built any other way throws
     * UninitializedPropertyAccessException at the first access, such as setAutoPlay's data-source
     * check.
     */
    private lateinit var sourceManager: ZBYLSourceManager
    private lateinit var playerOptions: YLPlayerOptions
    /**
     * Null means the surface is attached with a fresh DisplayConfig whose scaleType is 3.
     */
    private var displayConfig: DisplayConfig? = null

    /**
     * Written by CreatePlayerSizeTask on the executor; both stay 0 until the engine reports a
     * size.
     */
    internal var videoWidth = 0
    internal var videoHeight = 0
    /**
     * Replaced on each setAutoPlay and nulled by destroyPlayer; every use goes through ?. or a
     * null check, so calls made while no engine exists do nothing.
     */
    internal var player: YLPlayer? = null
    /**
     * Written by setAutoPlay, setPlayWhenReady and setMuted2; decides whether prepare leads
     * straight to PLAYING and is passed to every state dispatch.
     */
    @JvmField
    internal var autoStart = false

    /**
     * Set while a new player prepares; BufferingListener clears it at the first buffering end.
     */
    @JvmField
    internal var isPreparing = false
    @JvmField
    internal var pendingReady = false

    /**
     * Written by setMuted3 and read only in onFirstVideoFrameRendered, where true stops the first
     * frame from dispatching PLAYING.
     */
    @Volatile
    private var mutedFlag = false
    /**
     * Read lazily through sourceManager's enableVideoCacheGetter; repeat, not this flag, is what
     * reaches the engine's setLooping.
     */
    private var looping = false
    private var repeat = false

    /**
     * Read lazily by sourceManager through cdnGroupListGetter.
     */
    private var playlist: List<List<String>>? = null

    @Volatile
    private var seekPending = false

    /**
     * True only between the engine's prepared callback and the next setAutoPlay or destroyPlayer;
     * it gates runWhenPrepared.
     */
    @Volatile
    private var prepared = false

    /**
     * Holds one deferred block. A second deferred call replaces the first, so a pause followed by
     * a resume before prepare leaves only the resume to run.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Pre-incremented for each seek, so the first seek passes 1 to the engine alongside the
     * position.
     */
    private var seekCounter = 0L
    internal lateinit var stateManager: ZBYLStateManager
    /**
     * Runs block now if prepared. Otherwise it stores the block for the prepared callback, which
     * runs and clears it after dispatching READY.
     */
    private fun runWhenPrepared(block: () -> Unit) {
        if (prepared) {
            block()
        } else {
            pendingAction = block
        }
    }

    /**
     * Copy-on-write lists let listeners be added while callbacks iterate over a snapshot; release
     * empties all of them.
     */
    internal val videoListeners: CopyOnWriteArrayList<VideoRenderListener> = CopyOnWriteArrayList()
    private val errorListeners: CopyOnWriteArrayList<PlayerListener> = CopyOnWriteArrayList()
    @JvmField
    internal val segmentListeners: CopyOnWriteArrayList<YLPlayerInterface.OnSegmentChangedListener> = CopyOnWriteArrayList()
    private val completionCallbacks: CopyOnWriteArrayList<() -> Unit> = CopyOnWriteArrayList()
    private val seekListeners: CopyOnWriteArrayList<YLPlayerInterface.OnSeekCompletedListener> = CopyOnWriteArrayList()
    private var surfaceRef: WeakReference<SurfaceTexture>? = null;
    /**
     * Built on first use with stateManager, so it must not be touched before the Builder sets
     * stateManager; release creates it just to destroy it if scheduleTask was never called.
     */
    private val progressJobManager by lazy { PlayerProgressJobManager(this, stateManager) }

    /**
     * Only the first instance in the process runs the engine's global init and log hookup, tracked
     * by YLEngineState.initialized.
     */
    init {
        if (!YLEngineState.initialized) {
            YLPlayer.globalInit()
            LocalLog.registerLogToClogCallback(ZebraEngineLog());
            YLEngineState.initialized = true;
        }
    }

    /**
     * With restartIfStop and state IDLE or STOPPED, hands off to release2 and returns; otherwise
     * it clears paused and plays once prepared. After stop() the state is IDLE and no engine
     * exists, so release2 builds a new one through setAutoPlay(true).
     */
    fun start(restartIfStop: Boolean) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("start, restartIfStop=$restartIfStop")

        executor.execute {
            if (restartIfStop) {
                val cur = stateManager.state
                if (cur == State.IDLE || cur == State.STOPPED) {
                    release2()
                    return@execute
                }
            }
            runWhenPrepared {
                stateManager.paused = false
                player?.play()
            }
        }
    }

    /**
     * Ignores both arguments apart from logging and prepares a new engine that starts when ready.
     */
    override fun setPlaying(prepared: Boolean?, restartIfStop: Int) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("prepareAndStart, isFastMode=$prepared tryTimes=$restartIfStop")
        setAutoPlay(true)
    }

    /**
     * Divides by 100 for both channels, e.g. 50 becomes 0.5f and 150 becomes 1.5f with no
     * clamping. It runs on the caller's thread and does nothing if no engine exists yet.
     */
    override fun setVolume(volume: Int) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("volume，volume=$volume")
        val v = volume / 100.0;
        player?.setVolume(v.toFloat(), v.toFloat());
    }

    /**
     * These callbacks run from the prepared callback, not at playback end. One added after prepare
     * runs at once and again on each later prepare.
     */
    override fun setCompletionCallback(listener: () -> Unit) {
        completionCallbacks.add(listener);
        if (prepared) listener();
    }

    /**
     * Writes autoStart, the same field setPlayWhenReady writes.
     */
    override fun setMuted2(loop: Boolean) {
        this.autoStart = loop;
    }

    override fun setLooping3(loop: Boolean) {
        looping = loop;
    }

    override fun isLooping(): Boolean = looping

    override fun isPrepared(): Boolean = prepared

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.autoStart = playWhenReady
    }

    override fun isPlayWhenReady(): Boolean = autoStart

    /**
     * Restarts playback. With an engine, it waits for prepare, seeks to 0, clears paused and
     * plays; with none, it prepares a new engine with auto play.
     */
    override fun release2() {
        executor.execute {
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("restart, cur state=${stateManager.liveState.value}")
            if (player != null) {
                runWhenPrepared {
                    seekTo(0)
                    stateManager.paused = false
                    player?.play();
                }
            } else {
                setAutoPlay(true);
            }
        }
    }

    /**
     * Only stored; its effect appears in onFirstVideoFrameRendered.
     */
    override fun setMuted3(loop: Boolean) {
        this.mutedFlag = loop;
    }

    fun isPaused(): Boolean {
        return stateManager.state == State.PAUSE;
    }

    /**
     * Stores repeat so the next engine built in setAutoPlay gets it, and also applies it to the
     * current engine if there is one.
     */
    override fun setPlayWhenReady2(loop: Boolean) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("setRepeat isRepeat=$loop")
        repeat = loop
        player?.setLooping(loop);
    }

    /**
     * Chooses on the executor between resume and start: PAUSE or BUFFERING resumes, and any other
     * state goes through start with the given flag, which posts again.
     */
    override fun setLooping(restartIfStop: Boolean) {
        executor.execute {
            val state = stateManager.state
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("startOrResume，restartIfStop=$restartIfStop , cur state=$state")
            if (state == State.PAUSE || state == State.BUFFERING) {
                resume()
            } else {
                start(restartIfStop);
            }
        }
    }

    override fun setPlaylist(playList: List<List<String>>?) {
        playlist = playList
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("onSurfaceTextureSizeChanged")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("onSurfaceTextureUpdated")
    }

    override fun removeStateObserver(observer: Observer<State>?) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("removeStateObserver")
        observer?.let { stateManager.liveState.removeObserver(it) };
    }

    override fun setEventListener(listener: PlayerListener?) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("addErrorListener")
        listener?.let { errorListeners.add(listener); }
    }

    override fun isBuffering(): Boolean {
        return stateManager.state == State.BUFFERING;
    }

    /**
     * Observers are added with observeForever, so each one stays registered until
     * removeStateObserver is called with that same observer.
     */
    override fun addStateObserver(observer: Observer<State>?) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("addStateObserver")
        observer?.let { stateManager.liveState.observeForever(it) };
    }

    /**
     * Delegates to progressJobManager, creating it on the first call.
     */
    override fun scheduleTask(interval: Long, callback: (position: Long) -> Unit): ScheduledTask {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("addProgressListener, interval=$interval")
        return progressJobManager.addJob(interval, callback)
    }

    /**
     * Adds the listener to videoListeners, which receive size changes and the first rendered
     * frame.
     */
    override fun setDataSource(listener: VideoRenderListener) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("addCommonVideoListener")
        videoListeners.add(listener)
    }

    /**
     * The source check and the autoStart and paused writes happen on the caller's thread, and
     * everything after is posted to the executor. With no data source it only logs and returns,
     * leaving any current engine untouched.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("prepare, autoStart=$autoPlay")

        if (!sourceManager.hasDataSource()) {
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).e("prepared failed. please set MediaSource before prepare")
            return;
        }

        autoStart = autoPlay;
        stateManager.paused = false

        // 正式开始，切换到异步执行
        executor.execute {
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("createPlayer, autoStart=$autoStart")
            // 销毁旧的播放器
            player?.destroy()
            player = null
            // Cleared before the new engine exists, so runWhenPrepared parks actions until that
            // engine's prepared callback.
            prepared = false
            isPreparing = true

            // 播放器创建
            player = YLPlayer(context);

            // Tells the engine whether to start by itself once prepared, matching autoPlay.
            playerOptions.startOnPrepared = autoPlay;
            if (player != null) {
                player!!.setOptions(playerOptions);
                player!!.setLooping(repeat);
                // The surface is held weakly, so it is attached only if the stored texture is
                // still alive; otherwise attachment waits for onSurfaceTextureAvailable.
                val texture = surfaceRef?.get()
                if (texture != null) {
                    player?.setDisplaySurfaceTexture(
                        texture,
                        displayConfig ?: DisplayConfig().also { it.scaleType = 3 });
                }
                // Size changes are handed to the executor as a CreatePlayerSizeTask rather than
                // applied inside the callback.
                player!!.setOnVideoSizeChangedListener { _, width, height, sarNum, sarDen ->
                    Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("OnVideoSizeChanged, autoStart=$autoStart width=$width height=$height sarNum=$sarNum sarDen=$sarDen")
                    executor.execute(CreatePlayerSizeTask(this, width, height, sarNum, sarDen))
                }
                // Order matters here. prepared must be true before pendingAction runs, so nested
                // runWhenPrepared calls run at once. READY comes before PLAYING, and PLAYING is
                // skipped when a deferred pause has just set paused.
                player!!.setOnPreparedListener {
                    prepared = true
                    completionCallbacks.forEach { it() }
                    Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("OnPrepared, autoStart=$autoStart")
                    stateManager.dispatchStateChange(autoStart, State.READY)
                    pendingAction?.invoke()
                    pendingAction = null
                    if (autoStart && !stateManager.paused) {
                        stateManager.dispatchStateChange(autoStart, State.PLAYING)
                    }
                }
                // See onFirstVideoFrameRendered for when this produces PLAYING.
                player!!.setOnFirstVideoFrameRenderedListener { onFirstVideoFrameRendered(this, it) }
                player!!.setOnSeekCompletedListener { reqPosition, actualPosition ->
                    seekListeners.forEach { it.OnSeekCompleted(reqPosition, actualPosition) }
                }
                // Playback end maps to STOPPED, which start(true) treats as a cue to restart from
                // 0 through release2.
                player!!.setOnCompletedListener {
                    Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("OnCompleted, autoStart=$autoStart")
                    stateManager.dispatchStateChange(autoStart, State.STOPPED)
                }
                player!!.setOnBufferingListener(BufferingListener(this))
                // Errors are handled in onError, which also destroys this engine.
                player!!.setOnErrorListener { ylpi, i, i1 ->
                    ZBYLPlayer.onError(this, ylpi, i, i1)
                }
                player!!.setOnSegmentChangedListener(SegmentChangeForwarder(this));
            }

            // 更新状态
            stateManager.dispatchStateChange(autoPlay, State.BUFFERING);
            // Reports the current URL to textTimeCallback before prepare begins, or an empty
            // string when there is none.
            textTimeCallback?.let { it.onText(sourceManager.getCurrentUrl() ?: "") }

            // 绑定dataSource，启动
            val ds = sourceManager.dataSource
            // With no dataSource, the new engine stays unprepared and the state remains BUFFERING.
            if (ds != null) {
                player?.setDataSource(ds, false);
                player?.prepare();
            } else {
                Logger4.tag(CommonBizTag.ZBYLPlayer.tag).e("prepared failed. dataSource and dataSourceList all null")
            }
        }
    }

    /**
     * Both getters read the engine directly on the caller's thread and return -1 when no engine
     * exists.
     */
    override fun getCurrentPosition(): Long {
        return player?.getCurrentPosition() ?: -1L;
    }

    override fun getDuration(): Long {
        return player?.getDuration() ?: -1L;
    }

    override fun isPlaying(): Boolean {
        return stateManager.state === State.PLAYING;
    }

    /**
     * Goes straight to the current engine, unlike setMuted3; setAutoPlay does not reapply it to a
     * later engine.
     */
    override fun setMuted(isMute: Boolean) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("mute=$isMute")
        player?.setMute(isMute);
    }

    override fun getBufferPercentage(): Int {
        return 0;
    }

    override fun setUrl(url: String) {
        super.setUrl(url)
    }

    override fun setOnSeekCompletedListener(listener: YLPlayerInterface.OnSeekCompletedListener) {
        seekListeners.add(listener);
    }

    /**
     * Stores the surface weakly for future engines and attaches it to the current one, using a
     * default config with scaleType 3 when none was given.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("onSurfaceTextureAvailable")
        surfaceRef = WeakReference(surface);
        val displayConfig = displayConfig ?: DisplayConfig().apply {
            scaleType = 3;
        };
        player?.setDisplaySurfaceTexture(surface, displayConfig);
    }

    /**
     * Detaches and forgets the surface only when it is the stored one; a different surface is left
     * alone. Both paths return true.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("onSurfaceTextureDestroyed")
        return if (surfaceRef != null && surfaceRef!!.get() == surface) {
            player?.detachFromSurfaceTexture(surface);
            surfaceRef = null;
            true;
        } else {
            true;
        }
    }

    /**
     * Returns the sourceManager itself as the PlayerMediaSource.
     */
    override fun createPlayer(): PlayerMediaSource {
        return sourceManager
    }

    /**
     * Acts only from PLAYING or BUFFERING and only when not already paused. The pause itself waits
     * for prepare and then replaces any other deferred action.
     */
    override fun pause() {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("pause")
        executor.execute {
            val state = stateManager.state
            if (state == State.PLAYING //  播放中
                || state == State.BUFFERING // 缓冲中
            ) {
                if (!stateManager.paused) {
                    runWhenPrepared {
                        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("pause runOnPrepared, cur state=${stateManager.liveState.value}")
                        stateManager.dispatchStateChange(autoStart, State.PAUSE)
                        stateManager.paused = true;
                        player?.pause();
                    }
                }
            }
        }
    }

    /**
     * On the executor, destroys the engine and empties every listener list, so callbacks from a
     * later engine reach no listener registered before this point. It then emits once on
     * eventFlow.
     */
    override fun release() {
        executor.execute {
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("release")
            ZBYLPlayer.destroyPlayer(this)
            videoListeners.clear();
            errorListeners.clear();
            segmentListeners.clear();
            completionCallbacks.clear();
            seekListeners.clear();
            progressJobManager.destroy();
            lifecycleObservers.clear();
            eventFlow.emitIfMutable(Unit)
        }
    }

    /**
     * Also resumes when paused is set while in another state, e.g. READY after a pause deferred
     * before prepare; the play itself waits for prepare.
     */
    override fun resume() {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("resume")
        executor.execute {
            val state = stateManager.state
            val shouldResume = state === State.PAUSE
                    || state === State.BUFFERING || stateManager.paused

            if (shouldResume) {
                runWhenPrepared {
                    stateManager.dispatchStateChange(autoStart, State.PLAYING);
                    stateManager.paused = false;
                    player?.play();
                }
            }
        }
    }

    /**
     * The position goes to textTimeCallback at once on the caller's thread, while the clamp and
     * the engine seek run later on the executor.
     */
    override fun seekTo(pos: Long) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("seekTo，pos=$pos")
        textTimeCallback?.onTime(pos)

        executor.execute {
            // BUFFERING is dispatched even when no engine exists, in which case no seek follows.
            stateManager.dispatchStateChange(autoStart, State.BUFFERING)

            // SEEK 修正
            val duration = getDuration();
            // Clamps into 0..duration, e.g. -5 becomes 0, and 90000 with a 60000 duration becomes
            // 60000. When getDuration returns exactly this constant, the seek goes to 0.
            val corrected = if (duration != -9223372036854775807L) {
                when {
                    pos < 0 -> 0L
                    pos > duration -> duration
                    else -> pos
                }
            } else 0L

            // 执行SEEK
            player?.apply{
                seekTo(corrected, ++seekCounter);
            }
        }
    }

    /**
     * Applied only to the current engine; setAutoPlay does not carry it to a new one.
     */
    override fun setPlayRate(rate: Float) {
        player?.setPlayRate(rate);
    }

    /**
     * Leaves state IDLE with no engine, so the next start(true) or release2 builds a fresh one
     * through setAutoPlay(true).
     */
    override fun stop() {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("stop")
        executor.execute {
            stateManager.dispatchStateChange(autoStart, State.IDLE)
            ZBYLPlayer.destroyPlayer(this)
        }
    }

    /**
     * Collects settings and callbacks; createPlayer then fills the player's lateinit fields in
     * dependency order.
     */
    class Builder : VideoPlayer.PlayerFactory {
        private var playerListener: PlayerControl.PlayerListener? = null;
        private var videoListener: PlayerListener? = null
        private var videoMonitor: VideoMonitor? = null
        private var options: YLPlayerOptions? = null;
        private var displayConfig: DisplayConfig? = null;
        private var stateCallback: ((ZBYLStateManager) -> Unit)? = null

        /**
         * Defaults to true and is passed to ZBYLStateManager; both setLooping and setFullScreen
         * write it.
         */
        private var autoStart = true;

        override fun setLooping(autoStart: Boolean) {
            this.autoStart = autoStart;
        }

        override fun setFullScreen(autoStart: Boolean) {
            setLooping(autoStart)
        }

        override fun setVideoListener(listener: PlayerListener?) {
            this.videoListener = listener
        }

        override fun setPlayerStateListener(listener: PlayerControl.PlayerListener?) {
            this.playerListener = listener;
        }

        override fun setDisplayConfig(displayConfig: DisplayConfig?) {
            this.displayConfig = displayConfig;
        }

        override fun setOptions(options: YLPlayerOptions?) {
            this.options = options;
        }

        override fun setVideoMonitor(videoMonitor: VideoMonitor?) {
            this.videoMonitor = videoMonitor
        }

        override fun getVideoMonitor(): VideoMonitor? = videoMonitor

        /**
         * Only records a callback. The LiveEventObserver is created in createPlayer once the state
         * manager exists, and skipped if the owner is already destroyed by then.
         */
        override fun observeState(
            owner: LifecycleOwner,
            observer: Observer<State>
        ): IZBCommonPlayer.CommonPlayerHost {
            stateCallback = {
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    LiveEventObserver(it.liveState, owner, observer)
                }
            };
            return this;
        }

        override fun createPlayer(context: Context): VideoPlayer {
            val player = ZBYLPlayer(context)

            // All posted player work runs on the main looper.
            val executor = MainThreadExecutor(Handler(Looper.getMainLooper()))
            player.executor = executor
            // ZBYLStateManager takes the executor, so the executor is set first; stateCallback
            // then observes the new manager.
            player.stateManager = ZBYLStateManager(player, executor, autoStart);
            stateCallback?.invoke(player.stateManager)
            // The getters read looping and playlist at call time, so later setLooping3 or
            // setPlaylist calls reach the source manager.
            player.sourceManager = ZBYLSourceManager(player).also {
                it.enableVideoCacheGetter = { player.looping }
                it.cdnGroupListGetter = { player.playlist }
            }
            // A null listener is ignored by setEventListener.
            player.setEventListener(videoListener);
            player.textTimeCallback = VideoMonitorAdapter(player, videoMonitor);
            playerListener?.onPlayerAttached(player);

            // The hardware AVC default applies only when no options were supplied; supplied
            // options are used as given.
            val defaultOpts = YLPlayerOptions();
            defaultOpts.hardwareDecodeAVC = true;
            player.playerOptions = this@Builder.options ?: defaultOpts;
            player.displayConfig = displayConfig;
            return player;
        }
    }

    companion object {
        /**
         * Clearing prepared sends later plays, pauses, restarts and resumes into pendingAction
         * until a new engine prepares.
         */
        private fun destroyPlayer(player: ZBYLPlayer) {
            player.player?.destroy()
            player.player = null
            player.prepared = false
        }

        /**
         * With autoStart true, PLAYING is left to the prepared callback. Here PLAYING is
         * dispatched only when autoStart and mutedFlag are both false and paused is not set. Video
         * listeners hear of the first frame in every case.
         */
        internal fun onFirstVideoFrameRendered(thisPlayer : ZBYLPlayer, ylpi: YLPlayerInterface) {
            Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d("OnFirstVideoFrameRendered, autoStart=${thisPlayer.autoStart}")
            thisPlayer.executor.execute {
                if (!thisPlayer.autoStart && !thisPlayer.mutedFlag) {
                    if (!thisPlayer.stateManager.paused) {
                        thisPlayer.stateManager.dispatchStateChange(thisPlayer.autoStart, State.PLAYING)
                    }
                }
                thisPlayer.videoListeners.forEach { it.onRenderedFirstFrame() }
            }
        }

        /**
         * On the executor, the error state is dispatched first. Then the URL logger, each error
         * listener and the remote log receive the same exception. The engine is destroyed last,
         * leaving prepared false so later actions wait for a new prepare.
         */
        internal fun onError(thisPlayer : ZBYLPlayer, ylpi: YLPlayerInterface, what: Int, extra: Int) {
            thisPlayer.executor.execute {
                val e: Exception = YLPlayerException("what=$what extra=$extra")
                DispatchErrorTask(thisPlayer.stateManager, thisPlayer.autoStart).invoke()
                ZebraMiscApi.getVideoPlayerInfoLogger().error(thisPlayer.getCurrentUrl() ?: "", e)
                thisPlayer.errorListeners.forEach { it.onError(what, e) }
                SlsClog.logToConan(
                    "ZBYLPlayer/Error",
                    "errorCode" to what.toString(),
                    "errorDesc" to e.toString(),
                    "mediaSource" to (thisPlayer.sourceManager.dataSource?.path ?: "")
                )
                destroyPlayer(thisPlayer)
            }
        }
    }
}
