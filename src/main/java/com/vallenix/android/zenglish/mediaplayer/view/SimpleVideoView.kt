/*
 * Hosts video playback in a FrameLayout: it inflates a layout, keeps its player child views
 * (texture, snapshot, and optionally control and loading) in a map keyed by ViewType, and binds
 * every one of them to the player passed to setup. Playback control calls are forwarded to that
 * player, and they fall back to zero or false while no player is bound. The video's reported size
 * sets the aspect ratio of the frame layout. Any item emitted by the player's playbackEvents flow
 * triggers release, which undoes what setup did and also releases the view from the release
 * monitor it joined during construction.
 */
package com.vallenix.android.zenglish.mediaplayer.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoListener
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import com.zebra.service.mediaplayer.view.IDefaultLoadingView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.PlayerControls
import unnamed.PlayerLogger
import unnamed.PlayerView2
import unnamed.MediaPlayerWrapper
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.checkChildView

open class SimpleVideoView : FrameLayout, PlayerControls, MediaPlayerWrapper {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Setting this reads aspectRationLayout, so it is only valid once the layout has been
     * inflated, which happens during construction.
     */
    var resizeMode = DEFAULT_VALUE
        set(value) {
            aspectRationLayout.resizeMode = value
            field = value
        }

    var mediaPlayer: IZBExoPlayer? = null

    private var scope: CoroutineScope? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Kotlin runs initializers in source order, so this registration happens before childViews
     * exists and before the layout is inflated.
     */
    init {
        registerToReleaseMonitor()
    }

    /**
     * Declared above the inflating init block so that it is already initialized when
     * initChildViews fills it; LinkedHashMap keeps insertion order, so children are set up and
     * released in that order.
     */
    private val childViews = LinkedHashMap<ViewType, PlayerView2>()

    private val aspectRationLayout by lazy {
        findViewById<AspectRatioFrameLayout>(ViewIds.fl_video_aspect_ration)!!
    }

    /**
     * initChildViews is open and runs inside the constructor, so an override runs before its own
     * subclass's properties are initialized.
     */
    init {
        LayoutInflater.from(context).inflate(getInflateId(), this)
        initChildViews(childViews)
    }

    private fun registerToReleaseMonitor() {
        val host = (context as? Activity)?.javaClass
        MediaPlayerServiceApi.videoReleaseMonitor.track(this, host?.simpleName)
    }

    open val innerStateObserver: Observer<State>?
        get() = null

    @LayoutRes
    open fun getInflateId(): Int = LayoutIds.layout_simple_video

    open fun initChildViews(map: LinkedHashMap<ViewType, PlayerView2>) {
        val texture = findViewById<BaseTextureView>(ViewIds.video_texture_view)!!
        map[texture.viewType] = texture
        val snapshot = findViewById<BaseSnapshotView>(ViewIds.video_snapshot_view)!!
        map[snapshot.viewType] = snapshot
    }

    /**
     * Clears whatever the container held, then records the view under its type, overwriting any
     * earlier entry for that type.
     */
    fun replaceChildView(@IdRes id: Int, view: View?, type: ViewType) {
        checkChildView(view, type)
        val group = findViewById<ViewGroup>(id)!!
        group.removeAllViews()
        // The view fills the group in both width and height.
        group.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        childViews[type] = view as PlayerView2
    }

    /**
     * Returns null when no control entry exists or the stored entry is not a View.
     */
    var controlView: View?
        get() = childViews[ViewType.Control] as? View
        set(value) {
            replaceChildView(ViewIds.layout_controller_view, value, ViewType.Control)
        }

    var loadingView: View?
        get() = childViews[ViewType.Loading] as? View
        set(value) {
            replaceChildView(ViewIds.layout_loading_view, value, ViewType.Loading)
        }

    val videoView: View?
        get() = childViews[ViewType.Video] as? View

    val snapshotView: View?
        get() = childViews[ViewType.Snapshot] as? View

    private fun setupAspectRationLayout(player: IZBExoPlayer) {
        // 设置宽高比布局
        player.addVideoListener(object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float,
            ) {
                // Example: width 1440, height 1080 and pixel ratio 1.333 give 1440 × 1.333 / 1080
                // ≈ 1.78, which matches 16:9 square-pixel video.
                aspectRationLayout.setAspectRatio((width * pixelWidthHeightRatio) / height)
            }
        })
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        mediaPlayer?.setPlayWhenReady(playWhenReady)
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    override fun getBufferPercentage(): Int = mediaPlayer?.getBufferPercentage() ?: 0

    override fun getDuration(): Long = mediaPlayer?.getDuration() ?: 0L

    override fun getCurrentPosition(): Long = mediaPlayer?.getCurrentPosition() ?: 0L

    override fun setVolume(@IntRange(from = 0, to = 100) value: Int) {
        mediaPlayer?.setVolume(value)
    }

    override fun setMuted(mute: Boolean) {
        mediaPlayer?.setMuted(mute)
    }

    override fun setLooping(isLooping: Boolean) {
        mediaPlayer?.setLooping(isLooping)
    }

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying() ?: false

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun resume() {
        mediaPlayer?.resume()
    }

    override fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position)
    }

    override fun release2() {
        mediaPlayer?.release2()
    }

    /**
     * Order: the state observer is added first, then the size listener, then each child is bound,
     * then event collection starts in a fresh MainScope kept in scope. The player is stored last,
     * so the forwarding methods above do nothing until setup finishes.
     */
    fun setup(mediaPlayer: IZBExoPlayer) {
        mediaPlayer.addStateObserver(innerStateObserver)
        this.setupAspectRationLayout(mediaPlayer)
        //绑定渲染层
        childViews.forEach {
            it.value.setup(mediaPlayer)
        }
        // 观察事件的回调
        mediaPlayer.playbackEvents.onEach {
            this.release()
        }.launchIn(MainScope().also { scope = it })
        this.mediaPlayer = mediaPlayer
    }

    /**
     * The block configures the service's player factory, and the player it produces is bound
     * through the setup above.
     */
    fun setup(context: Context, init: IZBExoPlayer.ExoPlayerFactory.() -> Unit) =
        setup(MediaPlayerServiceApi.createIZBExoPlayer(context, init))

    /**
     * An IDefaultLoadingView that is not also a View is only logged and is never installed.
     */
    fun setLoadingView(view: IDefaultLoadingView) {
        if (view is View) {
            loadingView = view
        } else {
            PlayerLogger.debug("view is not View, set loading view fail")
        }
    }

    /**
     * The scope is cancelled and the observer removed only when a player is bound. mediaPlayer is
     * cleared last, so the earlier stop() still reaches the player.
     */
    private fun release() {
        PlayerLogger.info("SimpleVideoView release")
        MediaPlayerServiceApi.videoReleaseMonitor.release(this)
        stop()
        childViews.values.forEach { it.release() }
        val player = mediaPlayer
        if (player != null) {
            scope?.cancel()
            //清理掉listener
            player.removeStateObserver(innerStateObserver)
        }
        mediaPlayer = null
    }

    /**
     * Only the state observer is detached here; the player, child views and event collection stay
     * bound until release runs.
     */
    override fun onDetachedFromWindow() {
        PlayerLogger.info("SimpleVideoView onDetachedFromWindow")
        super.onDetachedFromWindow()
        mediaPlayer?.removeStateObserver(innerStateObserver)
    }

}
