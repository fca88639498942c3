/*
 * Hosts a video player inside a FrameLayout. Each constructor inflates a layout that holds a
 * texture view and a feature overlay, and `setup` then connects a media player, a play controller,
 * the features manager and a lifecycle observer to them. Size events from the player reshape the
 * aspect-ratio container, and any emission on the player's `playbackEvents` flow tears everything
 * down through `releaseResources`. `setup` must run before `release`, because `release` reads
 * `lateinit` members that only `setup` assigns. Failures in `playerScope` coroutines go to
 * `CoroutineErrorHandler`.
 */
package com.zebra.video.player.videoview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.video.player.FeatureState
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.VideoPlayData
import com.zebra.video.player.ZBVideoPlayerException
import com.zebra.video.player.features.FeaturesManager
import com.zebra.video.player.statistics.IVideoBehaviorStatistics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.ActionCallback
import unnamed.EventSink
import unnamed.FeatureStateSource
import unnamed.GlobalEventListener
import unnamed.R
import unnamed.VideoRenderListener
import unnamed.VideoViewListener

class ZBVideoPlayerView : FrameLayout, VideoViewDelegate {
    override lateinit var lifecycleOwner: LifecycleOwner
    override lateinit var viewLifecycleOwner: LifecycleOwner
    override lateinit var videoPlayData: VideoPlayData


    override val featuresManager: FeaturesManager = FeaturesManager()

    override lateinit var playerController: ZebraVideoPlayController

    override lateinit var videoTextureView: VideoTextureView

    override lateinit var videoFeaturesView: VideoFeatureView

    override val globalEventListeners = ArrayList<GlobalEventListener>()

    override var videoMonitor: VideoMonitor? = null

    override var statistics: IVideoBehaviorStatistics? = null
        private set

    /**
     * `SupervisorJob` keeps one failing child from cancelling its siblings, and work runs on the
     * main thread. Once `releaseResources` cancels this scope it stays cancelled for the rest of
     * the view's life.
     */
    override val playerScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineErrorHandler())

    override val videoView: View
        get() = this

    override val viewContext: Context
        get() = context


    /**
     * Looked up on first use, so the view must be inflated before any size event arrives.
     */
    private val aspectRationLayout by lazy {
        findViewById<AspectRatioFrameLayout>(R.id.fl_video_aspect_ration)
    }
    /**
     * Created per `setup` call to collect `playbackEvents`. It is cancelled only in
     * `releaseResources`, and only while `mediaPlayer` is non-null.
     */
    private var setupScope: CoroutineScope? = null

    private var initialized = false

    private val logTag = "ZBVideoPlayerView"


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_zebra_video_player_view, this)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_zebra_video_player_view, this)
        initViews()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_zebra_video_player_view, this)
        initViews()
    }

    /**
     * Registers a render listener on the player so that every video size change reaches
     * `setVideoAspectRatio`. The first-frame callback does nothing.
     */
    private fun setupAspectRationLayout(player: IZBCommonPlayer) {
        player.setDataSource(object : VideoRenderListener {
            override fun onVideoSizeChanged(width: Int, height: Int, aspectRatio: Float) {
                setVideoAspectRatio(width, height, aspectRatio)
            }

            override fun onRenderedFirstFrame() {
            }
        })
    }


    private var mediaPlayer: IZBCommonPlayer? = null

    override val isInitialized: Boolean
        get() = initialized

    /**
     * Everything is stored before the controller is built, because
     * `PlayControllerWithFeaturesImpl` receives this view as its delegate and may read these
     * members.
     */
    fun setup(
        mediaPlayer: IZBCommonPlayer,
        videoViewListeners: List<VideoViewListener>?,
        lifecycleOwner: LifecycleOwner,
        viewLifecycleOwner: LifecycleOwner,
        features: Map<EventSink, FeatureStateSource>,
        data: VideoPlayData,
        statistics: IVideoBehaviorStatistics?,
        videoMonitor: VideoMonitor?,
    ) {
        this.statistics = statistics
        this.videoPlayData = data
        this.mediaPlayer = mediaPlayer
        this.lifecycleOwner = lifecycleOwner
        this.viewLifecycleOwner = viewLifecycleOwner
        this.videoMonitor = videoMonitor
        playerController = PlayControllerWithFeaturesImpl(
            this,
            mediaPlayer,
            PlayControllerFeaturesDelegateImpl(videoViewListeners)
        )

        // Texture and overlay setup run only with a player, and they run before
        // `featuresManager.setup`.
        this.mediaPlayer?.let { player ->
            setupAspectRationLayout(player)
            videoTextureView.setup(this, mediaPlayer)
            videoFeaturesView.setup(this)

            setupScope = MainScope()
            // Every emitted event, of whatever kind, triggers `releaseResources(true)`, which
            // leaves the player itself unreleased.
            player.playbackEvents.onEach {
                releaseResources(true)
            }.launchIn(setupScope!!)
        }
        // 初始化功能管理器
        featuresManager.setup(this, features)
        
        // From here on, `initialized` (and so `isInitialized`) reads true after `onPause` and
        // false after `onResume`.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                initialized = true
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                initialized = false
            }
        })
    }

    override fun addVideoFeatureView(
        event: ActionCallback,
        view: View,
        params: FrameLayout.LayoutParams
    ) {
        videoFeaturesView.replaceFeatureView(event, view, params)
    }

    override fun onAttachedToWindow() {
        VideoLogger.logInfo(logTag, "onAttachedToWindow")
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        VideoLogger.logInfo(logTag, "onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    override fun addGlobalEventListener(listener: GlobalEventListener) {
        // Duplicates are detected by `equals`, so adding the same listener twice keeps a single
        // entry.
        if (globalEventListeners.contains(listener)) return
        globalEventListeners.add(listener)
    }

    private fun initViews() {
        // Called right after inflation in every constructor. The `!!` throws if the layout lacks
        // either id.
        videoTextureView = findViewById<VideoTextureView>(R.id.videoTextureView)!!
        videoFeaturesView = findViewById<VideoFeatureView>(R.id.videoFeaturesView)!!
    }


    override fun captureFrame(config: Bitmap.Config): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Draws the current texture into a new bitmap the size of the view. If the view has
            // zero width or height, `createBitmap` throws. That error, like any other, is caught,
            // logged at debug level, and the method returns null.
            bitmap = videoTextureView.getBitmap(
                Bitmap.createBitmap(
                    videoTextureView.resources.displayMetrics,
                    videoTextureView.width,
                    videoTextureView.height,
                    config
                )
            )
        } catch (e: Throwable) {
            VideoLogger.logDebug(logTag, "snapshot failed, throwable = $e")
        }
        return bitmap
    }

    /**
     * `fromPlayer` is true when the release started from the player's own event stream, and false
     * when it came from `release()`.
     */
    private fun releaseResources(fromPlayer: Boolean) {
        MediaPlayerServiceApi.videoReleaseMonitor.release(this)
        // The controller is stopped before it is released.
        playerController.stop()
        playerController.release()
        
        featuresManager.release()
        // After the manager is released, every feature state is forced to `UnSupported`, so
        // observers see the features as gone.
        featuresManager.stateOwner.updateAllStates(FeatureState.UnSupported)
        videoTextureView.release()

        videoFeaturesView.release()

        // Runs only if a player is still attached, so a second call skips both the scope cancel
        // and the player release.
        mediaPlayer?.let {
            setupScope?.cancel()
            // When the player itself started the teardown, it is not released again from here.
            if (!fromPlayer) {
                // 仅在非播放器触发的释放时释放播放器
                it.release()
            }
        }
        mediaPlayer = null
        globalEventListeners.clear()
        VideoLogger.logInfo(logTag, "release fromPlayer=$fromPlayer")
        // This cancels every coroutine launched by the controller and features on `playerScope`.
        playerScope.cancel("reason: fromPlayer=$fromPlayer")
    }

    override fun release() {
        releaseResources(false)
    }


    fun setVideoAspectRatio(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        VideoLogger.logInfo(
            logTag,
            "setVideoAspectRatio player=${mediaPlayer?.javaClass?.simpleName} width=$width height=$height pixelWidthHeightRatio=$pixelWidthHeightRatio"
        )
        // The ratio is display width over height. For example, 1920 by 1080 with a pixel ratio of
        // 1.0 gives 1920 × 1.0 / 1080 ≈ 1.78.
        aspectRationLayout?.setAspectRatio(width * pixelWidthHeightRatio / height)
    }

    /**
     * Serves both as the context key and as the handler, so adding it to a context installs it as
     * that scope's `CoroutineExceptionHandler`.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            VideoLogger.logErrorWithMessage(
                "playerScope",
                throwable,
                "CoroutineExceptionHandler catch error"
            )
            // Outside the online environment the error is rethrown, wrapped, so it surfaces.
            // Online, it is only logged, with an empty string for a missing message or cause.
            if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                throw ZBVideoPlayerException("CoroutineExceptionHandler catch error", throwable)
            } else {
                VideoLogger.clog.extra("errorMsg", throwable.message ?: "")
                    .extra("cause", throwable.cause?.message ?: "")
                    .e("Coroutine/Error")
            }
        }

    }

}
