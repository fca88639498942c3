/*
 * Hosts a video surface, a snapshot image and optional control and loading overlays inside an
 * aspect-ratio frame, and forwards playback commands and queries to an attached IZBCommonPlayer,
 * falling back to false or 0 when none is attached. Construction inflates the layout and collects
 * the built-in child views into childViews, keyed by their ViewType; attachChildView adds or
 * replaces overlays in the same map. setup then hands the player to each child, registers the
 * state observer and a size listener that resizes the frame, and starts a coroutine that releases
 * the view on any playback event. release undoes this, either releasing the player or leaving it
 * alive for reuse.
 */
package com.vallenix.android.zenglish.mediaplayer.commonvideoview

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
import com.vallenix.android.zenglish.R
import com.vallenix.android.zenglish.mediaplayer.view.BaseSnapshotView
import com.vallenix.android.zenglish.mediaplayer.view.BaseTextureView
import com.vallenix.android.zenglish.mediaplayer.view.ViewType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.view.IDefaultLoadingView
import com.zebra.service.mediaplayer.zbplayer.PlayerControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import unnamed.LogFactory
import unnamed.MediaPlayerWrapper
import unnamed.PlayerControls
import unnamed.PlayerLogger
import unnamed.PlayerView2
import unnamed.VideoRenderListener
import unnamed.checkChildView

open class CommonVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), PlayerControls, MediaPlayerWrapper {

    /**
     * The property initializer writes the backing field directly; only later assignments reach the
     * frame, which also forces the lazy lookup below.
     */
    var resizeMode = 0
        set(value) {
            aspectRationLayout.resizeMode = value
            field = value
        }

    var mediaPlayer: IZBCommonPlayer? = null

    private var coroutineScope: CoroutineScope? = null

    /**
     * Resolved on first use, which must come after inflation in init; the !! throws if the
     * inflated layout has no frame with this id.
     */
    val aspectRationLayout by lazy { findViewById<AspectRatioFrameLayout>(R.id.fl_video_aspect_ration)!! }

    /**
     * Insertion order decides the order in which setup hands the player to children; replacing an
     * existing key keeps its original slot.
     */
    private val childViews = LinkedHashMap<ViewType, PlayerView2>()

    /**
     * Overrides of getInflateId and initChildViews run during this constructor, before a
     * subclass's own property initializers.
     */
    init {
        // The activity class name is null when the context is not an Activity.
        MediaPlayerServiceApi.videoReleaseMonitor.track(
            this,
            (context as? Activity)?.javaClass?.simpleName
        )
        LayoutInflater.from(context).inflate(getInflateId(), this)
        initChildViews(childViews)
    }

    private fun setupAspectRationLayout(player: IZBCommonPlayer) {

        // Only the size callback is used, so every reported video size re-runs
        // setVideoAspectRatio; the first-frame callback is ignored.
        player.setDataSource(object : VideoRenderListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                pixelWidthHeightRatio: Float
            ) {
                this@CommonVideoView.setVideoAspectRatio(width, height, pixelWidthHeightRatio)
            }

            override fun onRenderedFirstFrame() {}
        })
    }

    /**
     * Subclasses supply the observer; the same getter is read when adding it in setup and when
     * removing it in release and onDetachedFromWindow.
     */
    open val innerStateObserver: Observer<State>?
        get() = null

    /**
     * Position, duration and buffer fall back to DEFAULT_VALUE when no player is attached.
     */
    override fun getCurrentPosition(): Long = mediaPlayer?.getCurrentPosition() ?: DEFAULT_VALUE.toLong()

    override fun getDuration(): Long = mediaPlayer?.getDuration() ?: DEFAULT_VALUE.toLong()
    override fun getBufferPercentage(): Int = mediaPlayer?.getBufferPercentage() ?: DEFAULT_VALUE

    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying() ?: false
    }

    fun isLooping(): Boolean {
        return mediaPlayer?.isLooping() ?: false
    }

    override fun setLooping(looping: Boolean) {
        mediaPlayer?.setLooping(looping)
    }

    fun isPlayWhenReady(): Boolean {
        return mediaPlayer?.isPlayWhenReady() ?: false
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        mediaPlayer?.setPlayWhenReady(playWhenReady)
    }

    override fun setMuted(muted: Boolean) {
        mediaPlayer?.setMuted(muted)
    }

    override fun release2() {
        mediaPlayer?.release2()
    }

    override fun resume() {
        mediaPlayer?.resume()
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        mediaPlayer?.setVolume(volume)
    }

    override fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position)
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * Steps run in this order: untrack the view, stop playback, release children, cancel the event
     * coroutine, drop the observer, then release the player only when keepPlayer is false; passing
     * true leaves the player usable elsewhere.
     */
    fun release(keepPlayer: Boolean) {
        PlayerLogger.debug("SimpleVideoView release")
        MediaPlayerServiceApi.videoReleaseMonitor.release(this)
        stop()
        childViews.values.forEach { it.release() }
        val player: PlayerControl? = mediaPlayer
        if (player != null) {
            coroutineScope?.cancel()
            player.removeStateObserver(innerStateObserver)
            if (!keepPlayer) player.release()
        }
        mediaPlayer = null
    }

    /**
     * Only unhooks the observer; the player and coroutine stay alive, and nothing re-adds the
     * observer unless setup runs again.
     */
    override fun onDetachedFromWindow() {
        PlayerLogger.debug("CommonVideoView onDetachedFromWindow")
        super.onDetachedFromWindow()
        val player: PlayerControl? = mediaPlayer
        if (player != null) {
            player.removeStateObserver(innerStateObserver)
        }
    }

    fun setControlView(view: View?) {
        attachChildView(R.id.layout_controller_view, view, ViewType.Control)
    }

    @LayoutRes
    open fun getInflateId() = R.layout.layout_common_video

    /**
     * Each built-in view is stored under its own viewType; the !! throws if the layout lacks
     * either id.
     */
    open fun initChildViews(map: LinkedHashMap<ViewType, PlayerView2>) {
        findViewById<BaseTextureView>(R.id.video_texture_view)!!.apply {
            map[viewType] = this
        }
        findViewById<BaseSnapshotView>(R.id.video_snapshot_view)!!.apply {
            map[viewType] = this
        }
    }

    val videoView
        get() = childViews[ViewType.Video] as? View

    val snapshotView
        get() = childViews[ViewType.Snapshot] as? View

    val controlView
        get() = childViews[ViewType.Control] as? View

    fun setLoadingView(view: View?) {
        attachChildView(R.id.layout_loading_view, view, ViewType.Loading)
    }

    /**
     * Accepts the interface but can only attach implementations that are also Views; others are
     * logged and dropped.
     */
    fun setLoadingView(view: IDefaultLoadingView) {
        if (view as? View != null) {
            setLoadingView(view as View?)
        } else {
            PlayerLogger.warn("view is not View, set loading view fail")
        }
    }

    val loadingView
        get() = childViews[ViewType.Loading] as? View

    /**
     * No effect when no snapshot view is registered or it is not a BaseSnapshotView.
     */
    fun hideSnapshotView() {
        (snapshotView as? BaseSnapshotView)?.let {
            it.setImageDrawable(null)
            it.visibility = View.GONE
        }
    }

    fun attachChildView(
        @IdRes id: Int,
        view: View?,
        type: ViewType
    ) {
        checkChildView(view, type)
        val parent = findViewById<ViewGroup>(id)!!
        // Clearing first means a container holds only the latest view of this type.
        parent.removeAllViews()
        parent.addView(
            view, LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // The cast throws after the view is already in the container if it is not a PlayerView2. A
        // view attached after setup is not given the player, since only setup loops over
        // childViews.
        childViews[type] = view as PlayerView2
    }

    open fun setVideoAspectRatio(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        val videoPlayLogger = LogFactory.createLogger(CommonBizTag.VideoPlayInternal, "commonTag", "tag(commonTag.tag)")
        Logger.Tagged("setVideoAspectRatio", videoPlayLogger).log(
            "player=${mediaPlayer?.javaClass?.simpleName} width=$width height=$height pixelWidthHeightRatio=$pixelWidthHeightRatio"
        )
        // Float arithmetic: 1920x1080 with pixel ratio 1.0 gives 1920/1080 ≈ 1.778; a zero height
        // yields infinity rather than an exception.
        aspectRationLayout.setAspectRatio(pixelWidthHeightRatio * width / height)
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    fun setup(mediaPlayer: IZBCommonPlayer) {
        // Registration order matters: the observer, size listener and children are wired before
        // the event coroutine starts and the field is set last.
        mediaPlayer.addStateObserver(innerStateObserver)
        setupAspectRationLayout(mediaPlayer)
        childViews.entries.forEach {
            it.value.setup(mediaPlayer)
        }

        coroutineScope = MainScope()
        // Every emitted event, whatever its value, detaches the view while keeping the player,
        // which also cancels this coroutine from inside its own collector.
        mediaPlayer.playbackEvents.onEach {
            release(true)
        }.launchIn(coroutineScope!!)
        this.mediaPlayer = mediaPlayer
    }
}
