/*
 * Overlay for a banner video player that shows a cover image, a play/pause button, a mute toggle
 * and a draggable progress bar, and forwards user actions to the player controller held by a
 * VideoViewDelegate. initView must run before the controls are used: it stores the delegate,
 * callbacks and PlayerControl2 listeners, loads the cover, and registers state, progress and
 * gesture hooks on the controller. The control bar (layoutProgress) slides and fades in and out,
 * and a main-thread ticker hides it about 3 seconds after its last reset. controllerAppear,
 * isDraggingProgress and tickerForHideControl are shared between the ticker, the drag listener and
 * the click handlers. The listeners get stop() when the bar shows and play() when it hides.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.FeatureBannerVideoControlViewBinding
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.features.control.TouchGestureController
import com.zebra.video.player.videoview.VideoViewDelegate
import jp.wasabeef.glide.transformations.CropTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BannerGestureListener
import unnamed.BannerVideoProgressListener
import unnamed.BaseVideoFeature
import unnamed.BannerVideoStateObserver
import unnamed.ControlCallback
import unnamed.CoverLayoutListener
import unnamed.EventSink
import unnamed.PlayerControl2
import unnamed.ProgressSlideTask
import unnamed.VideoCoverBinder
import unnamed.ViewClickBinder

class BannerVideoControlView : RelativeLayout {

    companion object {
        private const val TAG = "BannerVideoControlView"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated into this view during construction, so the child views exist before initView runs.
     */
    @JvmField
    val binding = FeatureBannerVideoControlViewBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Replaced by initView; every broadcast below iterates this list, so with an empty list those
     * calls do nothing.
     */
    @JvmField
    var listeners: List<PlayerControl2> = emptyList()
    lateinit var videoItems: List<EventSink>
    var coverShowHideCallback: ((Boolean) -> Unit)? = null
    var videoPlayerStartCallback: (() -> Unit)? = null
    var progressListener: ControlCallback? = null
    var videoViewDelegate: VideoViewDelegate? = null
    @JvmField
    var controllerAppear: Boolean = false
    /**
     * True from the first onProgressChanging until onStopTracking; while set, the ticker,
     * hideControlView and the player progress callback all leave the bar alone.
     */
    var isDraggingProgress: Boolean = false
    var isMuted: Boolean = false
    /**
     * Setting false hides the bar at once through hideControlView, subject to that method's own
     * guards.
     */
    var canShowControlView: Boolean = true
        set(value) {
            field = value
            if (!field) {
                hideControlView(reason = "canShowControlView = false")
            }
        }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts 100 ms ticks while the bar is visible; setting it back to 0 restarts the 3-second
     * countdown.
     */
    var tickerForHideControl = 0
    /**
     * Reschedules itself before any check, so it keeps ticking every 100 ms while attached; it
     * stops after removeCallbacks in onDetachedFromWindow or on a tick that finds the view
     * detached.
     */
    private val hideControlTicker = object : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            handler.postDelayed(this, 100)
            if (!controllerAppear) {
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
            // Hiding fires only on tick 30, i.e. 30 × 100 ms = 3 s after the last reset; once
            // controllerAppear is false, the next tick resets the count to 0.
            tickerForHideControl++
            // 等待3s隐藏控制器，目前ticker是100ms执行一次
            if (tickerForHideControl == 30) {
                hideControlView(reason = "ticker for hide ControlView")
            }
        }
    }
    /**
     * Drag handler for the progress view; it seeks the PlayerControl2 listeners during the drag
     * and the real player only on release.
     */
    private val progressChangeListener = object :
        SaleCourseBannerVideoProgressView.OnProgressChangeListener {
        override fun onProgressChanging(progress: Long) {
            // Only the first event of a drag enters here: it sets the flag, reports the starting
            // position and seeks the listeners once.
            if (!isDraggingProgress) {
                isDraggingProgress = true
                VideoLogger.logInfo(TAG, "onDragProgressStart: progress=$progress")
                progressListener?.reportFirstProgress(progress)
                listeners.forEach { it.seekTo(progress) }
            }
            if (!controllerAppear) {
                showControlView(reason = "user drag progress")
            }
            // Runs on every event, including the first, so listeners follow each intermediate
            // position.
            if (isDraggingProgress) {
                listeners.forEach { it.setProgress(progress) }
            }
        }

        override fun onStopTracking(progress: Long) {
            VideoLogger.logInfo(TAG, "onDragProgressEnd: progress=$progress")
            isDraggingProgress = false
            // Reports the release position, and listeners receive it through setDuration.
            progressListener?.reportProgress(progress)
            listeners.forEach { it.setDuration(progress) }
            // When the delegate does not report isInitialized, the player seeks to the release
            // position, resumes if mVideoPause is true, and refreshes the icon.
            if (videoViewDelegate?.isInitialized == true) return
            videoViewDelegate?.playerController?.run {
                seekTo(progress)
                if (mVideoPause) {
                    resume()
                }
                updatePlayIcon()
            }
            // Restarts the auto-hide countdown from the moment the drag ends.
            tickerForHideControl = 0
        }
    }
    /**
     * The controller's playingState LiveData value, or false when there is no delegate, no
     * controller or no value yet; the ticker and the icon choice both key off it.
     */
    val mVideoPause: Boolean
        get() = videoViewDelegate?.playerController?.playingState?.value ?: false

    fun initView(
        viewLifecycleOwner: BaseVideoFeature,
        delegate: VideoViewDelegate,
        items: List<EventSink>,
        listeners: ArrayList<PlayerControl2>,
        coverUrl: String?,
        coverShowHideCallback: (Boolean) -> Unit,
        videoPlayerStartCallback: () -> Unit,
        progressListener: ControlCallback?,
        isMuted: Boolean,
    ) {
        videoViewDelegate = delegate
        videoItems = items

        this.listeners = listeners
        this.coverShowHideCallback = coverShowHideCallback
        this.videoPlayerStartCallback = videoPlayerStartCallback
        this.progressListener = progressListener
        this.isMuted = isMuted

        // 默认显示根布局，隐藏播放进度
        binding.root.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.GONE

        // 视频播放状态改变的回调
        delegate.playerController.playingState.observe(
            delegate.viewLifecycleOwner,
            Observer {
                updatePlayIcon()
            }
        )

        // 手势监听
        delegate.videoTextureView?.run {
            width
        }
        // Routes touch gestures on the delegate to BannerGestureListener for this view; the
        // controller instance is not kept here.
        TouchGestureController(delegate, BannerGestureListener(this))

        // 播放按钮点击
        binding.ivPlay.apply {
            // Initial icon: the pause drawable when mVideoPause is false, otherwise the play
            // drawable, the same mapping as updatePlayIcon.
            setImageResource(
                if (!mVideoPause) {
                    R.drawable.ic_pedia_ai_video_pause
                } else {
                    R.drawable.ic_pedia_ai_video_play
                }
            )
            // When mVideoPause is true, a tap plays and unmutes the listeners; otherwise it pauses
            // and mutes them.
            ViewClickBinder.bindClick(this) {
                if (mVideoPause) {
                    playVideo("用户点击播放按钮 mVideoPause=$mVideoPause")
                    this@BannerVideoControlView.listeners.forEach { it.setMuted(false) }
                } else {
                    pauseVideo("用户点击暂停按钮 mVideoPause=$mVideoPause")
                    this@BannerVideoControlView.listeners.forEach { it.setMuted(true) }
                }
            }
        }
        // 静音ic
        binding.ivMute.apply {
            // Reads the view's isMuted, not the ImageView's state, so it must run after the flag
            // changes.
            fun setMuteResource() = setImageResource(
                if (this@BannerVideoControlView.isMuted) {
                    R.drawable.ic_sale_course_banner_video_mute
                } else {
                    R.drawable.ic_sale_course_banner_video_unmute
                }
            )

            setMuteResource()
            ViewClickBinder.bindClick(this) {
                // Flips the flag first; the player, the report and the icon all use the new value.
                this@BannerVideoControlView.isMuted = !this@BannerVideoControlView.isMuted
                videoViewDelegate?.playerController?.setMuted(this@BannerVideoControlView.isMuted)
                this@BannerVideoControlView.progressListener?.reportSoundToggle(this@BannerVideoControlView.isMuted)
                setMuteResource()
                tickerForHideControl = 0
            }
        }
        // 初始化封面
        binding.run {
            // The bottom-aligned crop applies only when both product checks pass; every other case
            // loads the cover unchanged.
            if (ProductConfigManager.isSpecialDevice() && ProductConfigManager.isProduct5000013()) {
                // 已完成布局时直接按底部裁剪加载，否则等布局完成后再加载
                if (ViewCompat.isLaidOut(this@BannerVideoControlView) && !isLayoutRequested) {
                    Glide.with(context).load(coverUrl).apply(
                        RequestOptions.bitmapTransform(
                            CropTransformation(
                                width,
                                height,
                                CropTransformation.CropType.BOTTOM
                            )
                        )
                    ).into(ivCover)
                } else {
                    addOnLayoutChangeListener(
                        CoverLayoutListener(
                            this@BannerVideoControlView,
                            coverUrl,
                            this
                        )
                    )
                }
            } else {
                Glide.with(context).load(coverUrl).into(ivCover)
            }


            // The cover is visible and the callback receives true before any playback starts.
            groupCover.visible()
            this@BannerVideoControlView.coverShowHideCallback?.invoke(true)
            // Tapping the cover starts playback (resume or prepareAndStart) and reports a play
            // event.
            ViewClickBinder.bindClick(ivCover) {
                playVideo("click cover")
                this@BannerVideoControlView.progressListener?.reportPlay()
            }

            videoViewDelegate?.playerController?.run {
                addStateObserver(BannerVideoStateObserver(binding, this@BannerVideoControlView, this))
                setVideoSource(VideoCoverBinder(binding, this@BannerVideoControlView))
            }
        }
        binding.viewProgress.listener = progressChangeListener
        videoViewDelegate?.playerController?.run {
            // Called every 100 ms; max is refreshed from duration on each call, but the position
            // update is skipped during a drag so the thumb stays under the finger.
            addProgressListener(100L) { progress ->
                binding.viewProgress.max = duration
                if (this@BannerVideoControlView.isDraggingProgress) return@addProgressListener
                binding.viewProgress.run {
                    this.progress = progress
                    invalidate()
                }
            }
            setVideoSource(BannerVideoProgressListener(this@BannerVideoControlView))
        }
    }

    /**
     * Pauses every listener, toggles the player on mVideoPause, then brings up the bar if it is
     * hidden.
     */
    fun onDoubleClick() {
        listeners.forEach { it.pause() }
        if (mVideoPause) {
            playVideo("用户双击屏幕-播放")
        } else {
            pauseVideo("用户双击屏幕-暂停")
        }
        if (!controllerAppear) {
            showControlView(reason = "user onDoubleClick")
        }
    }

    /**
     * No-op apart from the log line when there is no delegate or controller.
     */
    fun pauseVideo(reason: String) {
        VideoLogger.logInfo(TAG, "invoke pauseVideo: reason=$reason")
        videoViewDelegate?.playerController?.run {
            VideoLogger.logInfo(TAG, "pauseVideo: Success, pause video")
            pause()
            updatePlayIcon()
        }
    }

    /**
     * A prepared player resumes; otherwise videoPlayerStartCallback fires before prepareAndStart,
     * so its work runs before the first start.
     */
    fun playVideo(reason: String) {
        VideoLogger.logInfo(TAG, "invoke playVideo: reason=$reason")
        videoViewDelegate?.playerController?.run {
            if (isPrepared) {
                VideoLogger.logInfo(TAG, "playVideo: Success, resume video")
                resume()
            } else {
                VideoLogger.logInfo(TAG, "playVideo: Success, prepareAndStart video")
                videoPlayerStartCallback?.invoke()
                prepareAndStart()
            }
            updatePlayIcon()
        }
    }

    /**
     * Skipped while detached; the play drawable shows when mVideoPause is true.
     */
    fun updatePlayIcon() {
        if (!isAttachedToWindow) return
        binding.ivPlay.setImageResource(
            if (mVideoPause) {
                R.drawable.ic_pedia_ai_video_play
            } else {
                R.drawable.ic_pedia_ai_video_pause
            }
        )
    }

    /**
     * Does nothing when detached or already shown, so repeated calls cannot restart the animation.
     */
    fun showControlView(
        withAnimation: Boolean = true,
        reason: String = "${this::class.java.simpleName} showControlView"
    ) {
        if (!isAttachedToWindow) return
        VideoLogger.logInfo(
            TAG,
            "showControlView, withAnimation=$withAnimation isControllerAppear=$controllerAppear reason=${reason}"
        )
        if (controllerAppear) return
        controllerAppear = true
        binding.layoutProgress.visibility = View.VISIBLE
        // Without animation a 10 ms run is still used, so the end state is reached through the
        // same animators.
        val duration = if (withAnimation) 200L else 10L

        // Slides up from just below the bar's resting spot: with a height of 48 px and a bottom
        // margin of 16 px it starts at translationY 64 and ends at 0.
        ObjectAnimator.ofFloat(
            binding.layoutProgress,
            View.TRANSLATION_Y,
            (binding.layoutProgress.height +
                (binding.layoutProgress.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat(),
            0f
        ).setDuration(duration).start()
        ObjectAnimator.ofFloat(binding.layoutProgress, View.ALPHA, 0f, 1f)
            .setDuration(duration).start()

        // Listeners are told stop() each time the bar appears; hideControlView sends play().
        listeners.forEach { it.stop() }
    }

    fun hideControlView(
        withAnimation: Boolean = true,
        reason: String = "${this::class.java.simpleName} hideControlView",
        fadeOutIn: Boolean = false
    ) {
        if (!isAttachedToWindow) return
        VideoLogger.logInfo(
            TAG,
            "hideControlView, withAnimation=$withAnimation isDraggingProgress=$isDraggingProgress isControllerAppear=$controllerAppear reason = $reason"
        )
        // controllerAppear is cleared before the listeners are asked, and any intercept result
        // with intercept set stops the hide before the animations start.
        if (isDraggingProgress || !controllerAppear) return
        controllerAppear = false
        // 任一监听者拦截时不执行隐藏
        listeners.forEach {
            val result = it.intercept()
            if (result.intercept) {
                VideoLogger.logErrorWithMessage(TAG, null, "hideControlViewWithAnimation is intercept, reason = ${result.reason}")
                return
            }
        }
        val animationDuration = if (withAnimation) 200L else 10L
        // The slide runs as a task posted to layoutProgress with the same duration as the fade
        // below.
        binding.layoutProgress.post(ProgressSlideTask(this, animationDuration))
        ObjectAnimator.ofFloat(binding.layoutProgress, View.ALPHA, 1f, 0f)
            .setDuration(animationDuration).start()
        // After the fade, the bar becomes GONE unless fadeOutIn is set; without a delegate this
        // step does not run and the bar stays visible at alpha 0.
        videoViewDelegate?.playerScope?.launch {
            delay(animationDuration)
            if (!fadeOutIn) {
                binding.layoutProgress.visibility = View.GONE
            }
        }
        listeners.forEach { it.play() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first tick runs 200 ms after attach, then every 100 ms.
        handler.postDelayed(hideControlTicker, 200)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker so no posted runnable keeps this view alive after it leaves the window.
        handler.removeCallbacks(hideControlTicker)
    }
}
