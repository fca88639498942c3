/*
 * Plays a video clip inside a rounded layout, muted by default. A cover image is shown until the
 * first frame renders, and when playback ends the final frame is frozen into an image view.
 * Callers prepare a URL through playAnimation and then call start, or pass autoStart to begin at
 * once. buildMediaSource plays a cached local file when the ability returns one; otherwise it
 * streams through a 50 MiB least-recently-used cache shared by every instance. Player state flows
 * from VideoPlayerListener into the playState setter, which fires the end and ready callbacks,
 * while the render listener moves displayState to video on the first frame.
 */
package com.vallenix.android.chinese.episode.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.mediaplayer.api.databinding.VideoAnimationViewLayoutBinding
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoListener
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import java.io.File
import java.lang.ref.WeakReference
import unnamed.DeviceUtils
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.PlayFailHelper
import unnamed.VideoAnimationAbility

/**
 * VideoAnimationView视频播放视图组件
 */
class VideoAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RoundRelativeLayout(context, attrs, defStyle) {

    private val binding: VideoAnimationViewLayoutBinding =
        VideoAnimationViewLayoutBinding.inflate(LayoutInflater.from(context), this);

    private val ability: VideoAnimationAbility = MediaPlayerServiceApi.createVideoAnimationViewAbility()

    companion object {
        /** 缓存文件夹 */
        val videoCacheDir: File =
            File(
                DeviceUtils.getStoreDir(),
                "videoAnimationCache"
            )

        /** 缓存上限 */
        private const val PLAYER_MAX_CACHE_SIZE = 50L * 1024L * 1024L

        // Created on first use and held in the companion, so one directory and one 52,428,800-byte
        // budget serve all instances; the evictor drops the least recently used content once that
        // total is exceeded.
        private val simpleCache: SimpleCache by lazy {
            SimpleCache(videoCacheDir, LeastRecentlyUsedCacheEvictor(PLAYER_MAX_CACHE_SIZE))
        }

        /** 显示状态 */
        private const val DISPLAY_STATE_DEFAULT = 0
        // COVER is set by showCover, WILL_SHOW_VIDEO by showVideo from DEFAULT, and VIDEO by the
        // first rendered frame; only a first frame arriving in COVER hides the cover view.
        private const val DISPLAY_STATE_COVER = 1
        private const val DISPLAY_STATE_INVISIBLE = 2
        private const val DISPLAY_STATE_WILL_SHOW_VIDEO = 3
        private const val DISPLAY_STATE_VIDEO = 4
    }

    /** 当前播放url */
    public var videoUrl: String = ""
        private set

    private val player: SimpleExoPlayer = ability.createPlayer(context)

    /** 播放结束回调 */
    private var doOnAnimationEnd: (Boolean) -> Unit = {}

    private var doOnPlayStateReady: (() -> Unit) = {}

    /** 播放状态 */
    public var playState: Int = Player.STATE_IDLE
        /**
         * Callbacks run before the field is updated, so code inside them still reads the previous
         * state. Each fires only on a change into that state, so a repeated STATE_ENDED report
         * does not capture the frame or call back twice.
         */
        private set(value) {
            if (field != value && value == Player.STATE_ENDED) {
                captureLastFrame()
                doOnAnimationEnd(false)
            }

            if (field != value && value == Player.STATE_READY) {
                doOnPlayStateReady()
            }

            field = value
        }

    /**
     * Built on first access, which may come from start, a player error, releasePlayer or the
     * lifecycle observer. The first lambda supplies the current URL as a map; the second freezes
     * the last frame and reports the end with false, the same as a normal STATE_ENDED.
     */
    val playFailHelper: PlayFailHelper by lazy {
        ability.createSource(player, {
            mapOf("url" to videoUrl)
        }) {
            captureLastFrame()
            doOnAnimationEnd(false)
        }
    }

    /** 视频渲染监听 */
    private var internalListener: VideoListener = object : VideoListener {
        // Reports duration and video size to the monitor, using 0 for width and height while no
        // video format is known. From COVER the cover is hidden only now, once real video pixels
        // exist; WILL_SHOW_VIDEO and INVISIBLE move to VIDEO without touching views, and DEFAULT
        // is left unchanged.
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView onRenderedFirstFrame")
            videoListener?.onRenderedFirstFrame()
            monitor?.onProgress(player.duration, player.videoFormat?.width ?: 0, player.videoFormat?.height ?: 0)
            when (displayState) {
                DISPLAY_STATE_DEFAULT, DISPLAY_STATE_VIDEO -> {}
                DISPLAY_STATE_COVER -> {
                    binding.coverView.visibility = View.INVISIBLE
                    displayState = DISPLAY_STATE_VIDEO
                }
                else -> {
                    displayState = DISPLAY_STATE_VIDEO
                }
            }
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
            super.onVideoSizeChanged(
                width,
                height,
                unappliedRotationDegrees,
                pixelWidthHeightRatio
            )
            videoListener?.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
            videoListener?.onSurfaceSizeChanged(width, height)
        }
    }

    /** 外部设置的视频监听 */
    public var videoListener: VideoListener? = null

    /** 播放监控 */
    public var monitor: VideoMonitor? = null

    /** 当前显示状态 */
    private var displayState = DISPLAY_STATE_DEFAULT

    /**
     * Registers the state and render listeners, hides the player controls and mutes by default.
     * The lifecycle observer holds only a weak reference, so registering it does not keep this
     * view reachable from the lifecycle.
     */
    init {
        player.addListener(VideoPlayerListener(this))
        player.addVideoListener(internalListener)
        binding.videoView.setPlayer(player)
        binding.videoView.setUseController(false)
        setMuted(true)

        // The tracked name is null when the context is not an Activity.
        MediaPlayerServiceApi.getVideoReleaseMonitor().track(this, (context as? Activity)?.javaClass?.simpleName)
        (getContext() as? LifecycleOwner)?.let { lifecycleOwner: LifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(VideoAnimationLifecycleObserver(WeakReference(this)))
        }
    }

    /**
     * 设置播放结束监听回调
     *
     * @param onAnimationEnd 播放结束回调
     */
    public fun setOnAnimationEnd(onAnimationEnd: (Boolean) -> Unit) {
        this.doOnAnimationEnd = onAnimationEnd
    }

    /**
     * 设置当视频播放器状态变成Player.STATE_READY的时候回调
     */
    public fun setDoOnPlayStateReady(doOnPlayStateReady: () -> Unit) {
        this.doOnPlayStateReady = doOnPlayStateReady
    }


    /**
     *  显示最后一帧
     */
    private fun captureLastFrame() {
        // The cast requires the player view to render into a TextureView; any other surface type
        // throws here. The copy is skipped when the texture is unavailable or has zero width or
        // height, which leaves lastFrameIv unchanged.
        val surfaceView = binding.videoView.videoSurfaceView as TextureView
        if (surfaceView.isAvailable && surfaceView.width > 0 && surfaceView.height > 0) {
            // An RGB_565 bitmap of the view's size is filled from the texture and shown in
            // lastFrameIv, so the final frame stays on screen after playback stops.
            val bitmap = surfaceView.getBitmap(
                Bitmap.createBitmap(
                    surfaceView.resources.displayMetrics,
                    surfaceView.width,
                    surfaceView.height,
                    Bitmap.Config.RGB_565
                )
            )
            bitmap?.let {
                binding.lastFrameIv.setImageBitmap(it)
            }
        }
    }

    /**
     * Records url as videoUrl so that start(true) can later rebuild from the same address. A cache
     * file from the ability counts as valid only if it exists and holds at least one byte; a
     * missing or empty file falls back to the network URL.
     */
    fun buildMediaSource(url: String): MediaSource {
        videoUrl = url
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView buildMediaSource url=$url")

        val videoFile: File? = ability.getCacheFile(url)
        val isVideoFileValid = videoFile != null && videoFile.exists() && videoFile.length() > 0
        val sourceUri = if (isVideoFileValid) {
            Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView buildMediaSource videoFile valid")
            Uri.fromFile(videoFile)
        } else {
            Uri.parse(url)
        }

        // A null user agent becomes an empty string.
        var dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, NetworkUtils.getUserAgent() ?: "")
        // Only network playback goes through simpleCache, so a valid local file is read directly
        // and does not count against the 50 MiB limit.
        if (!isVideoFileValid) {
            dataSourceFactory = CacheDataSourceFactory(simpleCache, dataSourceFactory)
        }
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(sourceUri)
    }

    /**
     * started records that playback was requested, either by start or by playAnimation with
     * autoStart; pause and resume do nothing while it is false. playerInErrorState is set in
     * onPlayerError and cleared only by playAnimation with a non-null URL.
     */
    var started = false
        private set
    public var playerInErrorState = false
        private set

    /**
     * 开始视频播放，必须先去准备视频资源，将手动调用播放器的播放功能
     *
     * @param reusePreviousUrlMediaSource 是否复用之前的链接的MediaSource
     */
    public fun start(reusePreviousUrlMediaSource: Boolean = false) {
        // This early return leaves started unchanged, and it reports true where a normal end
        // reports false.
        if (playerInErrorState) {
            // 如果播放器已经处于错误状态，直接手动结束动画状态
            Logger.tag(CommonBizTag.VideoPlayInternal).warn("VideoAnimationView player already in error state, call doOnAnimationEnd right now")
            doOnAnimationEnd(true)
            return
        }
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView start url=$videoUrl")
        started = true
        // Example: if a finished clip sits at 3000 ms, start() seeks to 0 and replays the prepared
        // source; at position 0 it only sets playWhenReady. A fresh source is prepared from
        // videoUrl only by start(true) while the player is STATE_IDLE.
        if (!reusePreviousUrlMediaSource || playState != Player.STATE_IDLE) {
            if (player.currentPosition > 0) {
                player.seekTo(0)
            }
        } else {
            player.prepare(buildMediaSource(videoUrl))
        }

        // The watch starts only if playWhenReady was still false before this call; the message
        // records the suppression reason.
        if (!player.playWhenReady) {
            playFailHelper.startWatch(
                "playWhenReady is false when start, " +
                        "playbackSuppressionReason: ${player.playbackSuppressionReason} " +
                        "(expect ${Player.PLAYBACK_SUPPRESSION_REASON_NONE})"
            )
        }
        player.playWhenReady = true
        showVideo()
    }

    /**
     * 播放视频动画，此时如果指定autoStart为true的话，则视频将自动播放，否则需要手动播放
     *
     * @param videoUrl 视频资源链接
     * @param autoStart 是否自动播放
     * @param playerRepeatMode 视频重复模式，参考`Player.REPEAT_MODE_OFF `
     *
     */
    fun playAnimation(videoUrl: String?, autoStart: Boolean, playerRepeatMode: Int) {
        Logger.tag(CommonBizTag.VideoPlayInternal)
            .info("VideoAnimationView playAnimation videoUrl=$videoUrl autoStart=${autoStart}, reusePreviousUrlMediaSource=false")
        // A null URL leaves the flags and the player untouched. Otherwise the error flag is
        // cleared and started mirrors autoStart, so with autoStart false, pause and resume stay
        // inert until start is called.
        videoUrl?.let { url ->
            playerInErrorState = false
            started = autoStart
            player.playWhenReady = autoStart
            player.repeatMode = playerRepeatMode
            // playWhenReady is set before prepare, so without autoStart the source loads but does
            // not play.
            player.prepare(buildMediaSource(url))

            // Without autoStart, showVideo runs later from start.
            if (autoStart) {
                showVideo()
            }
        }
    }

    /**
     * 设置播放静音
     *
     * @param mute true表示静音，默认静音
     */
    public fun setMuted(mute: Boolean) {
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView mute: $mute")
        // Volume is only ever fully off or fully on.
        player.volume = if (mute) {
            0F
        } else {
            1F
        }
    }


    public val duration: Long get() = player.duration
    public val currentPosition: Long get() = player.currentPosition
    public val playWhenReady: Boolean get() = player.playWhenReady

    /**
     * 显示封面图片
     */
    public fun showCover() {
        // Views change only from DEFAULT, where the cover is shown and the video hidden; from any
        // other state only COVER is recorded. Example: if called after the first frame, the views
        // stay as they are, but the next onRenderedFirstFrame hides the cover view.
        when (displayState) {
            DISPLAY_STATE_DEFAULT -> {
                binding.coverView.visibility = View.VISIBLE
                binding.videoView.visibility = View.INVISIBLE
            }
        }
        displayState = DISPLAY_STATE_COVER
    }

    /**
     * 显示视频动画
     */
    public fun showVideo() {
        // From DEFAULT this only marks WILL_SHOW_VIDEO and changes no views. From COVER the video
        // view becomes visible while the cover stays until the first frame hides it. From
        // INVISIBLE the whole view is shown, and VIDEO and WILL_SHOW_VIDEO are left as they are.
        monitor?.setVideoUrl(videoUrl)
        when (displayState) {
            DISPLAY_STATE_DEFAULT -> {
                displayState = DISPLAY_STATE_WILL_SHOW_VIDEO
            }
            DISPLAY_STATE_COVER -> {
                binding.videoView.visibility = View.VISIBLE
            }
            DISPLAY_STATE_INVISIBLE -> {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置视频视图尺寸模式
     *
     * @param resizeMode 布局参数RESIZE_MODE
     */
    public fun setResizeMode(resizeMode: Int) {
        binding.videoView.resizeMode = resizeMode
        // Only FIXED_WIDTH changes the image scaling; other modes keep whatever scale types were
        // set before.
        if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH) {
            binding.coverView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.lastFrameIv.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * 暂停视频播放
     */
    public fun pause() {
        // Ignored until start or an autoStart playAnimation has run.
        if (!started) {
            return
        }
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView pause")
        player.playWhenReady = false
        monitor?.onStop()
    }

    /**
     * 恢复视频播放
     */
    public fun resume() {
        if (!started) {
            return
        }
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView resume")
        player.playWhenReady = true
        // Seeks one millisecond back from the current position, for example 5000 ms to 4999 ms;
        // this is skipped at position 0 and once the clip has ended.
        if (playState != Player.STATE_ENDED && player.currentPosition > 0) {
            player.seekTo(player.currentPosition - 1)
        }
        monitor?.onPrepared()
    }

    /** 释放视频动画资源，注意该方法是不可逆的，必须在无需播放其他视频的时候再进行调用 */
    public fun releasePlayer() {
        // After player.release this instance cannot play again. stopWatch constructs
        // playFailHelper here if nothing used it earlier.
        Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView releasePlayer")
        MediaPlayerServiceApi.getVideoReleaseMonitor().release(this)
        playFailHelper.stopWatch()
        player.stop()
        player.release()
    }

    /**
     * 播放状态监听，对于播放结束的广播，使用[VideoAnimationView.setOnAnimationEnd]回调
     */
    internal class VideoPlayerListener(private val videoView: VideoAnimationView) : Player.EventListener {

        /**
         * Every reported state goes through the playState setter, which fires the end and ready
         * callbacks.
         */
        override fun onPlaybackStateChanged(state: Int) {
            Logger.tag(CommonBizTag.VideoPlayInternal).info("VideoAnimationView onPlaybackStateChanged: $state")
            videoView.playState = state
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // For a source error caused by BehindLiveWindowException the error flag is set before
            // start(true), so start takes its early branch and reports doOnAnimationEnd(true)
            // instead of preparing again. Other errors only start the failure watch and leave the
            // flag false.
            if (error.type == ExoPlaybackException.TYPE_SOURCE && error.sourceException is BehindLiveWindowException) {
                videoView.playFailHelper.startWatch("playback error, rerun player")
                videoView.playerInErrorState = true
                videoView.start(true)
            } else {
                videoView.playFailHelper.startWatch("playback error")
            }
        }
    }

    /**
     * Holds the view weakly. On destroy it stops the failure watch and unregisters itself from the
     * view's context lifecycle, without releasing the player. If the view has already been
     * collected, it returns without unregistering.
     */
    class VideoAnimationLifecycleObserver(val viewReference: WeakReference<VideoAnimationView>) :
        DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            val view = viewReference.get() ?: return
            view.playFailHelper.stopWatch()

            (view.context as? LifecycleOwner)?.let { lifecycleOwner: LifecycleOwner ->
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
    }
}
