/*
 * Draws the video player's control overlay and shows or hides it: the top bar (back button,
 * title), the bottom bar (play, speed, quality, language, subtitle, projection), a progress bar
 * with node markers, and a lock button. setupPlayer must run first. It stores the delegates and
 * listeners, wires the click handlers and feature callbacks, then calls initVideoNode to attach
 * progress listeners. Visibility is tracked in isControllerShown and changed only by
 * showControlViewWithAnimation and hideControlView. While the view is attached, a 100 ms ticker
 * hides idle controls. Progress-bar drags go through progressChangeListener, which tells
 * controlListeners and seeks the player when the drag ends.
 */
package com.zebra.video.player.features.control

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.episode.ui.OnProgressChangeListener
import com.vallenix.android.zebraenglish.util.ui.NotchCompatUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setLeftMargin
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2
import com.vallenix.android.zebraenglish.util.ui.setMargins
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import com.zebra.video.player.FeatureState
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.databinding.FeatureDefaultControlViewBinding
import com.zebra.video.player.features.quality.Language
import com.zebra.video.player.features.quality.QualityLanguageFeature
import com.zebra.video.player.features.speed.ISpeedFeature
import com.zebra.video.player.statistics.IVideoBehaviorStatistics
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ControlViewLayoutListener
import unnamed.DrawableIds
import unnamed.EventSink
import unnamed.FeatureKey
import unnamed.FeaturesManager3
import unnamed.LayoutChangeListener
import unnamed.NoOpGate
import unnamed.PlayerControl2
import unnamed.ProgressUpdateRunnable
import unnamed.ProjectionPlayer
import unnamed.ProjectionFeatureKey
import unnamed.QualityLanguageFeatureKey
import unnamed.ToggleState
import unnamed.TypefaceStyleCallback
import unnamed.SharedProvider
import unnamed.TrackSink
import unnamed.VideoNodeAdapter
import unnamed.VideoNodeSeekListener
import unnamed.ViewUtils
import unnamed.VolumeBrightFeature
import unnamed.VolumeBrightFeatureKey
import unnamed.click

/**
 * A RelativeLayout that hosts the inflated control layout; the last three tracked values (shown,
 * dragging, locked) decide which views animate and whether hides are allowed.
 */
class DefaultControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent during construction, so every child view exists before
     * setupPlayer or initVideoNode touch it.
     */
    @JvmField
    internal var binding: FeatureDefaultControlViewBinding =
        FeatureDefaultControlViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Placeholder time text; it stays until setProgressTimeText sees a positive duration.
     */
    private val defaultTimeText = "00:00/00:00"

    /**
     * True from a completed show until a completed hide; both methods return early when it already
     * has the target value. setupPlayer seeds it from autoShow.
     */
    internal var isControllerShown = false

    /**
     * Set by the first onProgressChanged of a drag and cleared in onTrackingStopped; while true,
     * hideControlView refuses to hide and the hide ticker keeps its count at zero.
     */
    internal var isDraggingProgress = false

    internal var videoTextureWidth = 0

    internal var retryCount = 0

    // 锁定配置
    internal var lockConfig: ControlFeature? = null

    // 是否锁定屏幕
    internal var isLocked = false

    // 是否设置中的锁定模式
    var initWithLockMode = false

    /**
     * Counts consecutive 100 ms ticks with the controls shown and nothing holding them open; any
     * blocking condition resets it to 0, and onTrackingStopped also resets it.
     */
    var tickerForHideControl = 0

    internal var progressJob: Job? = null

    // 控件控制选项
    internal val hideableViews = ArrayList<View>()
    /**
     * Setting false hides the controls at once; setting true only allows later shows and does not
     * show anything itself.
     */
    internal var canShowControlView = true
        set(value) {
            field = value
            if (!value) {
                hideControlView(reason = "canShowControlView = false")
            }
        }

    // 可以拖动进度条
    internal var canDragProgress = true

    // 可以锁定交互
    internal var canInteract = true

    /**
     * Starts true and initVideoNode sets it true again; the first 10 ms progress tick clears it
     * and asks the progress bar for one more layout.
     */
    @JvmField
    internal var initialized = true

    /**
     * Passed to statistics.recordQuality when a drag ends.
     */
    internal var language = Language.LANGUAGE_CN

    /**
     * Returns the player's playingState value, or false when the delegate, the controller or the
     * value is null; callers treat true as paused, showing the play icon and resuming on a double
     * click.
     */
    internal val mVideoPause: Boolean
        get() = videoViewDelegate?.playerController?.playingState?.value ?: false

    /**
     * Main-thread handler that runs only the hide ticker.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the node delegate's nodes after initVideoNode; stays null when no node delegate was
     * passed to setupPlayer.
     */
    @JvmField
    internal var nodeList: List<VideoNodeDelegate.VNode>? = null

    // 隐藏控制条的计时器
    private val hideTicker = object : Runnable {
        // Reposts itself before checking anything, so the loop keeps running every 100 ms while
        // attached. Hidden controls, projection, dragging or pause each reset the count; otherwise
        // the count grows, and reaching exactly 30 (about 3 s of playback with shown controls)
        // hides them.
        override fun run() {
            // A detached view returns without reposting, which ends the loop; onDetachedFromWindow
            // also removes any pending run.
            if (!isAttachedToWindow) return
            handler.postDelayed(this, 100)

            if (!isControllerShown) {
                tickerForHideControl = 0
                return
            }

            if (isProjectionFeatureReady()) {
                tickerForHideControl = 0
                return
            }

            if (isDraggingProgress) {
                tickerForHideControl = 0
                return
            }

            if (mVideoPause) {
                tickerForHideControl = 0
                return
            }

            // Example: 30 uninterrupted ticks call hideControlView. If a listener intercepts that
            // hide, isControllerShown stays true and the count moves past 30, so no further
            // auto-hide fires until something resets it.
            tickerForHideControl++
            if (tickerForHideControl == 30) {
                hideControlView(reason = "ticker for hide ControlView")
            }
        }
    }

    companion object {
        /**
         * Default defStyleAttr; 0 means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Copied from the video delegate in setupPlayer; receives drag and double-click events.
     */
    internal var statistics: IVideoBehaviorStatistics? = null

    @JvmField
    internal var videoViewDelegate: VideoViewDelegate? = null

    private var videoNodeDelegate: VideoNodeDelegate? = null

    /**
     * Notified on drag start, drag moves, drag end, show (stop) and hide (play); each one can veto
     * a hide through intercept().
     */
    internal var controlListeners = listOf<PlayerControl2>()

    /**
     * Keys of the features offered to this view; setupPlayer shows the speed, quality and language
     * buttons only for keys in this list.
     */
    internal var features: List<EventSink> = emptyList()

    internal val progressChangeListener = object : OnProgressChangeListener {
        // Clears the drag flag first so hiding works again, then notifies listeners and
        // statistics. The local seek is skipped while projecting, when the delegate reports
        // isInitialized, or while a quality change runs; those early returns also skip the tick
        // reset at the end.
        override fun onTrackingStopped(progress: Long) {
            VideoLogger.logInfo("DefaultControlView", "onDragProgressEnd: progress=$progress")
            isDraggingProgress = false

            controlListeners.forEach { it.setDuration(progress) }

            statistics?.recordQuality(progress, language)

            if (isProjectionFeatureReady()) {
                return
            }
            if (videoViewDelegate?.isInitialized == true) {
                return
            }
            // The quality feature is fetched only when the manager has it; a missing feature gives
            // null and the seek goes ahead.
            if (videoViewDelegate?.featuresManager?.let {
                    if (it.hasFeature(NoOpGate.INSTANCE)) {
                        it.getFeature<FeaturesManager3>(NoOpGate.INSTANCE)
                    } else {
                        null
                    }
                }?.isChangingQuality() == true) {
                return
            }
            // After seeking, a paused player is resumed, so releasing the drag always restarts
            // playback; the icon is refreshed to match.
            videoViewDelegate?.apply {
                playerController?.run {
                    seekTo(progress)
                    if (mVideoPause) {
                        resume()
                    }
                    updatePlayButtonIcon()
                }
            }

            // Restarting the count gives the user a full 30 ticks after releasing before the
            // controls auto-hide.
            tickerForHideControl = 0
        }

        // The first call while no drag is active starts one: it logs, calls seekTo on the
        // listeners and records the play duration. Every call is handled this way whatever
        // fromUser is.
        override fun onProgressChanged(fromUser: Boolean, progress: Long) {

            if (!isDraggingProgress) {
                isDraggingProgress = true
                VideoLogger.logInfo("DefaultControlView", "onDragProgressStart: progress=$progress")
                controlListeners.forEach { it.seekTo(progress) }
                statistics?.setPlayDuration(progress)
            }

            // A drag on hidden controls brings them back so the time text can be seen.
            if (!isControllerShown) {
                showControlViewWithAnimation(reason = "user drag progress")
            }

            // Always true at this point because of the block above; each move updates listeners
            // and the mm:ss text.
            if (isDraggingProgress) {
                controlListeners.forEach { it.setProgress(progress) }
                setProgressTimeText(progress)
            }
        }
    }

    /**
     * Lock mode is on unless lockConfig disables it; with no config it counts as supported.
     */
    private val supportLockMode: Boolean
        get() {
            return lockConfig?.enabled ?: true
        }

    /**
     * Returns null unless the manager reports the volume/brightness feature as Available, so
     * callers never get a feature in any other state.
     */
    internal val volumeBrightFeature: VolumeBrightFeature?
        get() {
            if (videoViewDelegate?.featuresManager?.getFeatureState(VolumeBrightFeatureKey) != FeatureState.Available) {
                return null
            }
            return videoViewDelegate?.featuresManager?.getFeature(VolumeBrightFeatureKey)
        }

    val projectionImage: ImageView
        get() = binding.projection

    /**
     * True only when the projection feature is registered and reports that it is projecting; this
     * pauses auto-hide and stops local seeks on drag end.
     */
    internal fun isProjectionFeatureReady(): Boolean {
        if (videoViewDelegate?.featuresManager?.hasFeature(FeatureKey) != true) {
            return false
        }
        return videoViewDelegate?.featuresManager?.getFeature<ProjectionPlayer>(FeatureKey)?.isProjecting() ?: false
    }

    // 投屏中才把播放进度同步到控制条
    internal fun postProjectionProgress(position: Long, duration: Long, projectionPlayer: ProjectionPlayer) {
        // Negative positions or durations, or a player that is no longer projecting, are dropped;
        // accepted updates are posted so they run on the view's UI thread.
        if (position >= 0 && duration >= 0 && projectionPlayer.isProjecting()) {
            post(ProgressUpdateRunnable(position, duration, this))
        }
    }

    /**
     * Called at the end of setupPlayer. It attaches the drag listener and a 1000 ms progress
     * listener, and, only when a node delegate exists, connects nodes, node listeners and layout
     * hooks.
     */
    fun initVideoNode() {
        // Set again so the 10 ms listener below triggers a fresh progress-bar layout after this
        // setup.
        initialized = true
        binding.progressView.setOnProgressChangeListener(progressChangeListener)
        binding.progressTimeText.text = defaultTimeText
        hideableViews.add(binding.progressTimeText)

        // 2.初始化进度条 当前进度
        videoViewDelegate?.playerController?.let {
            // ProgressAction gets the controller and this view and runs on each 1000 ms progress
            // tick.
            it.addProgressListener(1000L, ProgressAction(it, this))
        }

        videoNodeDelegate?.let { delegate ->
            // The nodes follow playback: each tick tells the delegate how far the video has played.
            val nodeSeekListener = VideoNodeSeekListener(delegate)
            videoViewDelegate?.playerController?.addProgressListener(1000L) { nodeSeekListener.onTick(it) }
            lockConfig?.bindVideoNode(VideoNodeAdapter(delegate))
            NodeSeekListener(this).run {
                // The node listener is added only if the delegate's list does not already contain
                // an equal one.
                if (!delegate.listeners.contains(this)) delegate.listeners.add(this)
            }
            binding.progressView.setNodeList(delegate.nodes)
            // The delegate's endOffset is used as the width of each node icon.
            binding.progressView.setNodeIconWidth(delegate.endOffset.toFloat())

            // The listener receives this view and the node delegate on every layout change of the
            // progress bar.
            binding.progressView.addOnLayoutChangeListener(LayoutChangeListener(this, delegate))

            // The first position tick (10 ms interval) ends the start-up state, so the next layout lays the node
            // targets.
            videoViewDelegate?.playerController?.addProgressListener(10L) {
                if (initialized) {
                    initialized = false
                    binding.progressView.requestLayout()
                }
            }
            nodeList = delegate.nodes
        }

    }

    /**
     * Stores every reference first, because the handlers and initVideoNode read these fields. The
     * lock setup comes last. If the view is not yet attached, its hideControlView call does
     * nothing, but isLocked, canInteract and canDragProgress are still set.
     */
    fun setupPlayer(
        controlFeature: ControlFeature,
        videoViewDelegate: VideoViewDelegate,
        videoNodeDelegate: VideoNodeDelegate?,
        features: List<EventSink>,
        listeners: ArrayList<PlayerControl2>
    ) {
        lockConfig = controlFeature
        this.statistics = videoViewDelegate.statistics
        this.videoViewDelegate = videoViewDelegate
        this.videoNodeDelegate = videoNodeDelegate
        this.features = features
        this.controlListeners = listeners

        // 控制展示
        isControllerShown = controlFeature.autoShow
        // Initial visibility comes from autoShow, without animation.
        binding.root.visibility = if (isControllerShown) VISIBLE else GONE

        // 1.返回键
        if (NotchCompatUtils.notchHeight > 0) {
            // On notched screens the back button moves 25 dp to the right; the lock button gets
            // the same shift below.
            binding.backImage.setLeftMargin(ViewUtils.dpToPx(25))
        }

        binding.backImage.click { BackImageTitleAction(this)() }

        // The title is replaced only when it is non-blank; otherwise the layout's own text stays.
        videoViewDelegate.videoPlayData?.title
            ?.apply { if (!isBlank()) binding.titleText.text = videoViewDelegate.videoPlayData?.title }
        hideableViews.add(binding.backImage)
        hideableViews.add(binding.titleText)


        // 4. 初始化底部操作栏
        videoViewDelegate.playerController.playingState.observe(
            videoViewDelegate.viewLifecycleOwner
        ) { updatePlayButtonIcon() }
        // On large screens the buttons, text sizes, margins and padding get fixed dp sizes, and a
        // layout listener is attached to the subtitle button.
        if (ZebraVideoPlayerConfigManager.config.isLargeScreen()) {
            // 大屏，1.适配返回页面的内容尺寸
            binding.backImage.setLayoutSize(ViewUtils.dpToPx(30f), ViewUtils.dpToPx(30f))
            binding.playButton.setLayoutSize(ViewUtils.dpToPx(26f), ViewUtils.dpToPx(26f))
            binding.projection.setLayoutSize(ViewUtils.dpToPx(26f), ViewUtils.dpToPx(26f))
            binding.textQualityButton.setLayoutSize(ViewUtils.dpToPx(56f), ViewUtils.dpToPx(31f))
            binding.textQualityButton.setMarginStart2(ViewUtils.dpToPx(24))
            binding.textQualityButton.textSize = 14f
            binding.textQualityButton.setBackgroundResource(DrawableIds.episode_shape_bg_speed_hd)
            binding.progressTimeText.textSize = 14f
            binding.textSpeedButton.setLayoutSize(ViewUtils.dpToPx(56f), ViewUtils.dpToPx(31f))
            binding.textSpeedButton.textSize = 14f
            binding.textSpeedButton.setBackgroundResource(DrawableIds.episode_shape_bg_speed_hd)
            binding.progressView.setMargins(ViewUtils.dpToPx(70))
            binding.bottomContainer.setPadding(0, 0, 0, ViewUtils.dpToPx(15))
            binding.lockButton.setLayoutSize(ViewUtils.dpToPx(30f), ViewUtils.dpToPx(30f))

            val subtitleLayoutListener = ControlViewLayoutListener(this)
            binding.imageSubtitleButton.addOnLayoutChangeListener(subtitleLayoutListener)
        }

        videoTextureWidth = videoViewDelegate.videoTextureView?.width ?: 0
        // Created with the delegate and a gesture listener bound to this view; this method does
        // not keep the instance.
        TouchGestureController(
            videoViewDelegate,
            DefaultControlGestureListener(this)
        )

        // A BooleanRef lets the speed handler read and update the same support flag after this
        // method returns.
        val supportSpeed = BooleanRef()
        supportSpeed.element = features.contains(TrackSink.INSTANCE)
        binding.textSpeedButton.isVisible = supportSpeed.element
        if (supportSpeed.element) {
            hideableViews.add(binding.textSpeedButton)
        }
        videoViewDelegate.featuresManager.withFeature<ISpeedFeature>(
            TrackSink.INSTANCE,
            SpeedFeatureHandler(supportSpeed, this, videoViewDelegate)
        )

        // Same pattern as speed: visible only when the quality key is in features, and the flag is
        // shared with QualityFeatureCallback.
        val supportQuality = BooleanRef()
        supportQuality.element = features.contains(NoOpGate.INSTANCE)
        binding.textQualityButton.isVisible = supportQuality.element
        if (supportQuality.element) {
            hideableViews.add(binding.textQualityButton)
        }
        videoViewDelegate.featuresManager.withFeature<FeaturesManager3>(
            NoOpGate.INSTANCE,
            QualityFeatureCallback(supportQuality, this, videoViewDelegate)
        )


        // Runs after the quality block and sets textQualityButton's visibility again, so this
        // key's presence decides the final visibility of the quality button as well as the
        // language button.
        val supportQualityLanguage = BooleanRef()
        supportQualityLanguage.element = features.contains(QualityLanguageFeatureKey)
        binding.textQualityButton.isVisible = supportQualityLanguage.element
        binding.textLanguageButton.isVisible = supportQualityLanguage.element
        if (supportQualityLanguage.element) {
            hideableViews.add(binding.textQualityButton)
            hideableViews.add(binding.textLanguageButton)
        }
        videoViewDelegate.featuresManager.withFeature<QualityLanguageFeature>(
            QualityLanguageFeatureKey,
            QualityLanguageFeatureHandler(supportQualityLanguage, this, videoViewDelegate)
        )

        // 6.初始化字幕按钮
        binding.imageSubtitleButton.isVisible = false
        videoViewDelegate.featuresManager.withFeature<TypefaceStyleCallback>(
            SharedProvider.instance,
            SubtitleFeatureHandler(this, videoViewDelegate)
        )

        // Two projection hooks are registered: one under FeatureKey for the projection player and
        // one under ProjectionFeatureKey for its toggle state.
        videoViewDelegate.featuresManager.withFeature<ProjectionPlayer>(
            FeatureKey,
            ProjectionAttachAction(videoViewDelegate, this)
        )
        videoViewDelegate.featuresManager.withFeature<ToggleState>(
            ProjectionFeatureKey,
            ProjectionFeatureCallback(videoViewDelegate, this)
        )


        // 播放按钮
        hideableViews.add(binding.playButton)
        // The initial icon comes from the current playing state: the pause icon when mVideoPause
        // is false.
        binding.playButton.setImageResource(if (!mVideoPause) DrawableIds.ic_all_icon_video_pause else DrawableIds.ic_all_icon_video_play)
        binding.playButton.click { PlayButtonAction(this)() }

        // 初始化进度条
        initVideoNode()

        // autoHide on the lock config makes the view start locked; with no config it starts
        // unlocked.
        initWithLockMode = lockConfig?.autoHide ?: false

        // 锁定按钮
        binding.lockButton.apply {
            if (supportLockMode) {
                visibility = VISIBLE
                if (NotchCompatUtils.notchHeight > 0) {
                    setLeftMargin(ViewUtils.dpToPx(25))
                }
                // Starting locked swaps the icon, hides the controls, locks the progress bar and
                // turns off interaction and dragging.
                if (initWithLockMode) {
                    isLocked = true
                    setImageResource(DrawableIds.ic_all_video_lock_line)
                    hideControlView(reason = "锁定 click lock button to hide")
                    binding.progressView.setLocked(true)

                    canInteract = false
                    canDragProgress = false
                }
                click { LockModeAction(this@DefaultControlView, this)() }
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * Listeners are paused first, then playback toggles. recordBuffering gets true when pausing
     * and false when resuming, with the current position or 0. Hidden controls are shown again.
     */
    fun handleDoubleClick() {
        controlListeners.forEach { it.pause() }
        if (mVideoPause) {
            playVideo("用户双击屏幕-播放")
            statistics?.recordBuffering(false, videoViewDelegate?.playerController?.currentPosition ?: 0L)
        } else {
            pauseVideo("用户双击屏幕-暂停")
            statistics?.recordBuffering(true, videoViewDelegate?.playerController?.currentPosition ?: 0L)
        }

        if (!isControllerShown) {
            showControlViewWithAnimation(reason = "user onDoubleClick")
        }
    }


    /**
     * Does nothing, apart from logging, when there is no controller.
     */
    fun pauseVideo(reason: String) {
        VideoLogger.logInfo("DefaultControlView", "invoke pauseVideo: reason=$reason")
        videoViewDelegate?.playerController?.let {
            VideoLogger.logInfo("DefaultControlView", "pauseVideo: Success, pause video")
            it.pause()
            updatePlayButtonIcon()
        }
    }

    /**
     * Resumes a prepared player and otherwise prepares and starts it; with no controller only the
     * log line runs.
     */
    fun playVideo(reason: String) {
        VideoLogger.logInfo("DefaultControlView", "invoke playVideo: reason=$reason")
        videoViewDelegate?.playerController?.let {
            if (it.isPrepared()) {
                VideoLogger.logInfo("DefaultControlView", "playVideo: Success, resume video")
                it.resume()
            } else {
                VideoLogger.logInfo("DefaultControlView", "playVideo: Success, prepareAndStart video")
                it.prepareAndStart()
            }
            updatePlayButtonIcon()
        }
    }

    /**
     * Reads mVideoPause, so the play icon shows when it is true. The playingState observer also
     * calls this, and detached views are skipped.
     */
    fun updatePlayButtonIcon() {
        if (!isAttachedToWindow) {
            return
        }
        binding.playButton.setImageResource(if (mVideoPause) DrawableIds.ic_all_icon_video_play else DrawableIds.ic_all_icon_video_pause)
    }

    /**
     * Sets the icon from the argument rather than the player: true shows the pause icon.
     */
    fun setPlayButtonState(isPlay: Boolean) {
        if (!isAttachedToWindow) {
            return
        }
        binding.playButton.setImageResource(if (isPlay) DrawableIds.ic_all_icon_video_pause else DrawableIds.ic_all_icon_video_play)
    }

    /**
     * 重置倍速按钮
     */
    fun resetSpeedButtonVisible() {
        // Can only show the button: a null or empty speed list leaves its visibility unchanged.
        videoViewDelegate?.featuresManager?.withFeature<ISpeedFeature>(TrackSink.INSTANCE) { speedFeature ->
            if ((speedFeature.getSpeedValues()?.size ?: 0) > 0) {
                setSpeedButtonVisible(true)
            }
        }
    }

    /**
     * The hide ticker's first run comes 200 ms after attach, and then every 100 ms.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.postDelayed(hideTicker, 200)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(hideTicker)
    }

    fun setSpeedButtonVisible(visibility: Boolean) {
        binding.textSpeedButton.isVisible = visibility
    }

    /**
     * The visibility change happens inside the subtitle feature's withFeature callback, so it
     * depends on that callback running.
     */
    fun setSubtitleButtonVisible(visibility: Boolean) {
        videoViewDelegate?.featuresManager?.withFeature<TypefaceStyleCallback>(SharedProvider.instance) {
            binding.imageSubtitleButton.isVisible = visibility
        }
    }

    /**
     * true picks the subtitle-on image and false the subtitle-off image.
     */
    internal fun setSubtitleImage(showDefault: Boolean) {
        val resId = if (showDefault) {
            DrawableIds.ic_episode_subtitle_on_new
        } else {
            DrawableIds.ic_episode_subtitle_off_new
        }
        binding.imageSubtitleButton.setImageResource(resId)
    }


    /**
     * Returns if detached or already shown. The animation lasts 200 ms, or 10 ms without
     * animation. In locked mode the hideable views stay gone and the progress bar slides only to
     * its bottomMargin. Example: height 40 and margin 10 go from translationY 50 to 10, while
     * unlocked they end at 0.
     */
    fun showControlViewWithAnimation(animation: Boolean = true, reason: String = "${javaClass.simpleName} showControlView") {
        if (!isAttachedToWindow) {
            return
        }
        VideoLogger.logInfo("DefaultControlView", "showControlView, withAnimation=${animation} isControllerAppear=${isControllerShown} reason=$reason")
        if (isControllerShown) {
            return
        }
        isControllerShown = true
        binding.root.isVisible = true

        val duration = if (animation) 200L else 10L
        // The repeated 1F keyframe holds full opacity for the last part of the fade.
        ObjectAnimator.ofFloat(binding.topShadow,
            View.ALPHA,
            0F,
            1F,
            1F)
            .setDuration(duration)
            .start()

        ObjectAnimator.ofFloat(binding.bottomShadow,
            View.ALPHA,
            0F,
            1F,
            1F)
            .setDuration(duration)
            .start()


        if (supportLockMode && isLocked) {
            hideableViews.forEach { it.visibility = GONE }

            ObjectAnimator.ofFloat(
                binding.progressView,
                View.TRANSLATION_Y,
                (binding.progressView.height + (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin).toFloat(),
                (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin.toFloat()
            )
                .setDuration(duration)
                .start()

            // In locked mode the node container starts below both itself and the progress bar, so
            // the two move up together.
            ObjectAnimator.ofFloat(
                binding.nodeContainer,
                View.TRANSLATION_Y,
                (binding.nodeContainer.height + binding.progressView.height + (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin).toFloat(),
                (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin.toFloat()
            )
                .setDuration(duration)
                .start()

            // 3. 锁定按钮显示
            ObjectAnimator.ofFloat(
                binding.lockButton,
                View.TRANSLATION_X,
                -(binding.lockButton.width + ((binding.lockButton.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)).toFloat(),
                0f
            )
                .setDuration(duration)
                .start()

        } else {
            // Unlocked: each hideable view becomes visible again, and the top and bottom bars
            // slide in from their own heights to 0.
            hideableViews.forEach { it.visibility = VISIBLE }
            ObjectAnimator.ofFloat(binding.topContainer,
                View.TRANSLATION_Y,
                -binding.topContainer.height.toFloat(),
                0f)
                .setDuration(duration)
                .start()

            ObjectAnimator.ofFloat(binding.bottomContainer,
                View.TRANSLATION_Y,
                binding.bottomContainer.height.toFloat(),
                0f)
                .setDuration(duration)
                .start()

            ObjectAnimator.ofFloat(
                binding.progressView,
                View.TRANSLATION_Y,
                (binding.progressView.height + (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin).toFloat(),
                0f
            )
                .setDuration(duration)
                .start()


            ObjectAnimator.ofFloat(
                binding.nodeContainer,
                View.TRANSLATION_Y,
                (binding.nodeContainer.height + (binding.nodeContainer.layoutParams as MarginLayoutParams).bottomMargin).toFloat(),
                0f
            )
                .setDuration(duration)
                .start()

            if (supportLockMode) {
                ObjectAnimator.ofFloat(
                    binding.lockButton,
                    View.TRANSLATION_X,
                    -(binding.lockButton.width + ((binding.lockButton.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)).toFloat(),
                    0f
                ).setDuration(duration)
                    .start()
            }
        }

        // Listeners are told stop() when the controls appear; hideControlView calls play() when
        // they go.
        controlListeners.forEach { it.stop() }
    }

    /**
     * Returns if detached, dragging or already hidden. The animations are posted so they read
     * heights after any pending layout. The root is set GONE only in the unlocked branch, after
     * the animation delay, and only if the controls are still hidden and fadeOutIn is false.
     */
    internal fun hideControlView(animation: Boolean = true,
        reason: String = "${javaClass.simpleName} hideControlView",
        fadeOutIn: Boolean = false,) {

        if (!isAttachedToWindow) {
            return
        }

        VideoLogger.logInfo("DefaultControlView", "hideControlView, withAnimation=${animation} isDraggingProgress=${isDraggingProgress} isControllerAppear=${isControllerShown} reason = $reason")
        if (isDraggingProgress || !isControllerShown) {
            return
        }

        // The flag is cleared only after no listener intercepts, so an intercepted hide leaves
        // the view recorded as shown.

        controlListeners.forEach {
            it.intercept().let {
                if (it.intercept) {
                    VideoLogger.logDebug("DefaultControlView", "hideControlViewWithAnimation is intercept, reason = ${it.reason}")
                    return
                }
            }
        }
        isControllerShown = false

        val duration = if (animation) 200L else 10L
        ObjectAnimator.ofFloat(binding.topShadow,
            View.ALPHA,
            1F,
            0F)
            .setDuration(duration)
            .start()

        ObjectAnimator.ofFloat(binding.bottomShadow,
            View.ALPHA,
            1F,
            0F)
            .setDuration(duration)
            .start()


        if (supportLockMode && isLocked) {
            hideableViews.forEach { it.visibility = GONE }

            // Posting delays the read of height and margin until after the next layout pass.
            binding.progressView.post {
                ObjectAnimator.ofFloat(
                    binding.progressView,
                    View.TRANSLATION_Y,
                    0f,
                    (binding.progressView.height + (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin).toFloat()
                )
                    .setDuration(duration)
                    .start()
            }
            binding.nodeContainer.post {
                ObjectAnimator.ofFloat(
                    binding.nodeContainer,
                    View.TRANSLATION_Y,
                    0f,
                    (binding.nodeContainer.height + binding.progressView.height + (binding.nodeContainer.layoutParams as MarginLayoutParams).bottomMargin).toFloat()
                )
                    .setDuration(duration)
                    .start()
            }

            // 锁定按钮移动到外边看不见
            ObjectAnimator.ofFloat(
                binding.lockButton,
                View.TRANSLATION_X,
                0f,
                -(binding.lockButton.width + (binding.lockButton.layoutParams as MarginLayoutParams).leftMargin).toFloat()
            )
                .setDuration(duration)
                .start()
        } else {

            binding.topContainer.post { ObjectAnimator.ofFloat(binding.topContainer, View.TRANSLATION_Y, 0f, -binding.topContainer.height.toFloat()).setDuration(duration).start() }
            binding.bottomContainer.post {
                ObjectAnimator.ofFloat(
                    binding.bottomContainer,
                    View.TRANSLATION_Y,
                    0f,
                    binding.bottomContainer.height.toFloat()
                ).setDuration(duration).start()
            }

            binding.progressView.post {
                ObjectAnimator.ofFloat(
                    binding.progressView,
                    View.TRANSLATION_Y,
                    0f,
                    (binding.progressView.height + (binding.progressView.layoutParams as MarginLayoutParams).bottomMargin).toFloat()
                )
                    .setDuration(duration)
                    .start()
            }

            binding.nodeContainer.post {
                ObjectAnimator.ofFloat(
                    binding.nodeContainer,
                    View.TRANSLATION_Y,
                    0f,
                    (binding.nodeContainer.height + (binding.nodeContainer.layoutParams as MarginLayoutParams).bottomMargin).toFloat()
                ).setDuration(duration).start()
            }

            if (supportLockMode) {
                ObjectAnimator.ofFloat(
                    binding.lockButton,
                    View.TRANSLATION_X,
                    0f,
                    -(binding.progressView.width + (binding.progressView.layoutParams as MarginLayoutParams).leftMargin).toFloat()
                ).setDuration(duration)
                    .start()
            }

            // Waits the animation length, then checks again, because a show may have run during
            // the delay. With no playerScope the root stays visible.
            videoViewDelegate?.playerScope?.launch {
                delay(duration)
                if (!isControllerShown && !fadeOutIn) {
                    binding.root.visibility = GONE
                }
            }
        }

        // Runs only after a hide that was not intercepted.
        controlListeners.forEach { it.play() }
    }

    /**
     * Leaves the text unchanged when the duration is 0 or less. Minutes are not wrapped into
     * hours: 75500 of 600000 ms gives "01:15/10:00", and 3725000 ms shows as "62:05".
     */
    internal fun setProgressTimeText(progress: Long) {
        val duration = videoViewDelegate?.playerController?.duration ?: 0
        if (duration <= 0) {
            return
        }
        binding.progressTimeText.text = java.lang.String.format("%02d:%02d/%02d:%02d",
            progress / 1000 / 60,
            progress / 1000 % 60,
            duration / 1000 / 60,
            duration / 1000 % 60)
    }


}
