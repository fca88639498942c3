/*
 * Hosts a video renderer inside a FrameLayout and drives it through an IZBMediaPlayer created from
 * a VideoViewAbility, exposing that player through several control interfaces. Construction builds
 * the renderer, the player and a ZbMediaPlayerControl wrapper, and starts a coroutine on a
 * main-thread scope that tears the player down when playbackEvents emits. Most getters and setters
 * delegate straight to mediaPlayer, while several interface methods have empty bodies. A
 * VideoMediaController passed to setMediaController receives the control wrapper so it can drive
 * playback.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import androidx.annotation.IntRange
import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.mediaplayer.VideoMediaController
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView
import com.vallenix.engine.sdk.api.VideoRenderConfig
import com.vallenix.engine.sdk.api.VideoRenderViewFactory
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.MediaPlayerWrapper
import unnamed.PlayerControls
import unnamed.PlayerLogger
import unnamed.VideoViewAbility
import unnamed.ZbMediaPlayerControl

class ZBVideoView : FrameLayout, PlayerControls, MediaPlayerWrapper, ZenglishPlayerView, VideoMediaController {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created lazily, but the mediaPlayer initializer below reads it, so the renderer is built
     * during construction, before any constructor body runs.
     */
    val videoView: View by lazy {
        VideoRenderViewFactory.CreateRenderer(context, VideoRenderConfig.Build().createRectangleRenderer(1))
    }

    var imageCover: ImageView = ImageView(context)

    private val ability: VideoViewAbility = MediaPlayerServiceApi.createZBVideoViewAbility()

    /**
     * Initialized after ability and bound to videoView; every playback call in this class goes
     * through it.
     */
    var mediaPlayer: IZBMediaPlayer = ability.createPlayer(videoView)

    /**
     * Callers may assign this; the release handler and onDetachedFromWindow both pass whatever it
     * holds, including null, to removeStateObserver.
     */
    var innerStateObserver: Observer<State>? = null

    private var mediaController: VideoMediaController? = null

    /**
     * Created in each constructor and cancelled by the release handler, which ends the
     * playbackEvents collection.
     */
    private var scope: CoroutineScope? = null

    constructor(context: Context) : super(context) {
        // -1 is MATCH_PARENT for both width and height, so the renderer fills this layout.
        videoView.layoutParams = LayoutParams(-1, -1)
        addView(videoView)
        scope = MainScope()
        // Any playbackEvents emission is treated as a release: the player stops, the scope is
        // cancelled so later events are no longer collected, and the inner observer is detached.
        mediaPlayer.playbackEvents.onEach {
            PlayerLogger.INSTANCE.log("ZBVideoView release")
            mediaPlayer.stop()
            scope?.cancel()
            mediaPlayer.removeStateObserver(innerStateObserver)
        }.launchIn(scope!!)
        mediaPlayer.addStateObserver {
            // No state currently needs handling
            when (it) {
                State.READY -> {}
                else -> {}
            }
        }
        // At this point mediaController still holds null from its initializer, so the apply block
        // below is skipped and a controller is only bound later through setMediaController.
        playerControl = ZbMediaPlayerControl(mediaPlayer)
        mediaController?.apply {
            setMediaPlayer(playerControl)
            setEnabled(true)
        }
    }

    /**
     * Same setup as the single-argument constructor; this is the form Android uses when inflating
     * the view from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        videoView.layoutParams = LayoutParams(-1, -1)
        addView(videoView)
        scope = MainScope()
        mediaPlayer.playbackEvents.onEach {
            PlayerLogger.INSTANCE.log("ZBVideoView release")
            mediaPlayer.stop()
            scope?.cancel()
            mediaPlayer.removeStateObserver(innerStateObserver)
        }.launchIn(scope!!)
        mediaPlayer.addStateObserver {
            // No state currently needs handling
            when (it) {
                State.READY -> {}
                else -> {}
            }
        }
        playerControl = ZbMediaPlayerControl(mediaPlayer)
        mediaController?.apply {
            setMediaPlayer(playerControl)
            setEnabled(true)
        }
    }

    /**
     * Same setup again, also accepting a default style attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        videoView.layoutParams = LayoutParams(-1, -1)
        addView(videoView)
        scope = MainScope()
        mediaPlayer.playbackEvents.onEach {
            PlayerLogger.INSTANCE.log("ZBVideoView release")
            mediaPlayer.stop()
            scope?.cancel()
            mediaPlayer.removeStateObserver(innerStateObserver)
        }.launchIn(scope!!)
        mediaPlayer.addStateObserver {
            // No state currently needs handling
            when (it) {
                State.READY -> {}
                else -> {}
            }
        }
        playerControl = ZbMediaPlayerControl(mediaPlayer)
        mediaController?.apply {
            setMediaPlayer(playerControl)
            setEnabled(true)
        }
    }

    /**
     * Declared after the constructors, but property initializers run before any constructor body,
     * so this null does not overwrite the wrapper assigned there.
     */
    private var playerControl: ZbMediaPlayerControl? = null

    override fun hide() {

    }

    override fun getBufferPercentage(): Int = mediaPlayer.bufferPercentage

    override fun getCurrentPosition(): Long = mediaPlayer.currentPosition

    override fun getDuration(): Long = mediaPlayer.duration

    override fun reset() {

    }

    override fun setLooping(isLooping: Boolean) {
        mediaPlayer.setLooping(isLooping)
    }

    override fun setMuted(mute: Boolean) {
        mediaPlayer.setMuted(mute)
    }

    /**
     * Only detaches the inner state observer; the player is not stopped here and the scope stays
     * active.
     */
    override fun onDetachedFromWindow() {
        PlayerLogger.INSTANCE.log("ZBVideoView onDetachedFromWindow")
        super.onDetachedFromWindow()
        mediaPlayer.removeStateObserver(innerStateObserver)
    }

    /**
     * Passed through without clamping; the annotation marks 0 to 100 as the expected range.
     */
    override fun setVolume(@IntRange(from = 0, to = 100) vol: Int) {
        mediaPlayer.setVolume(vol)
    }

    override fun setContentUri(contentUri: String) {
        mediaPlayer.setContentUri(contentUri)
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun onError(exception: Exception?) {

    }

    override fun onStateChanged(playWhenReady: Boolean, state: Int) {

    }

    override fun isShowing(): Boolean {
        return true
    }

    /**
     * playerControl is set by every constructor, so the controller is bound and enabled at once; a
     * later call stores and binds the new controller in place of the old one.
     */
    fun setMediaController(mediaController: VideoMediaController) {
        this.mediaController = mediaController
        playerControl?.apply {
            mediaController.setMediaPlayer(this)
            mediaController.setEnabled(true)
        }
    }

    override fun show() {

    }

    override fun setMediaPlayer(control: MediaController.MediaPlayerControl?) {

    }

    /**
     * Stops playback but, unlike the release handler, leaves the scope and observers in place.
     */
    override fun stop() {
        mediaPlayer.stop()
    }
}
