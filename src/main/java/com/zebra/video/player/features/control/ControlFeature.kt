package com.zebra.video.player.features.control

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.ui.text.AutoResizeCheckedTextView
import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.ControlView
import unnamed.LandScapeControlFeatureKey
import unnamed.PlayerControl2

/**
 * The video player's control bar (ZebraVideoPlayerService.createControlFeature, set under ControlViewKey): a
 * [DefaultControlView] laid over the video with the play button, progress bar, title, lock button and the buttons
 * of the other features (speed, quality, language, subtitle, projection).
 *
 * [autoShow]: the controls show when the video starts; [autoHide]: the screen starts locked (controls hidden, no
 * dragging); [enabled]: lock mode is offered. [itemRenderer] draws the preview (image, time, question) while the
 * user seeks by swiping; without it no preview shows.
 */
class ControlFeature(
    val autoShow: Boolean,
    val autoHide: Boolean,
    val enabled: Boolean,
    private val videoNodeDelegate: VideoNodeDelegate?,
    val itemRenderer: ((Long, ImageView, TextView, AutoResizeCheckedTextView) -> Unit)?,
) : ControlView {

    lateinit var videoDelegate: VideoViewDelegate
        private set

    lateinit var controlView: DefaultControlView
        private set

    /** The listeners told of the bar's pause, play, seeks and hides (other features and the host). */
    private val listeners = ArrayList<PlayerControl2>()

    /** The host's action run when the control bar reports success to it (bindData(Function0)). */
    private var hostAction: (() -> Unit)? = null

    override fun featureStates(videoViewDelegate: VideoViewDelegate): Flow<FeatureState> {
        videoDelegate = videoViewDelegate
        controlView = DefaultControlView(videoViewDelegate.viewContext)
        videoViewDelegate.addVideoFeatureView(
            LandScapeControlFeatureKey,
            controlView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The buttons of the features this player has: the configured keys it was built with.
        val features = ZebraVideoPlayerConfigManager.config.getAllFeatures()
            .filter { videoViewDelegate.featuresManager.hasFeature(it) }
        controlView.setupPlayer(this, videoViewDelegate, videoNodeDelegate, features, listeners)
        // The subtitle button hides while the video is projected to a TV.
        videoViewDelegate.playerScope.launch { observeTvProjection() }
        return flowOf(FeatureState.Available)
    }

    /** The node delegate's listener (and any other) follows the bar's progress. */
    fun bindVideoNode(listener: PlayerControl2) = bindData(listener)

    /** Whether the control bar shows now. */
    override fun isReady(): Boolean = ::controlView.isInitialized && controlView.isControllerShown

    override fun isPlaying(): Boolean = ::videoDelegate.isInitialized && videoDelegate.playerController.isPlaying

    /** Shows the controls again and lets them show from now on. */
    override fun reset() {
        if (!::controlView.isInitialized) return
        controlView.canShowControlView = true
        controlView.showControlViewWithAnimation(reason = "reset")
    }

    override fun bindData(playerControl: PlayerControl2) {
        if (!listeners.contains(playerControl)) listeners.add(playerControl)
    }

    override fun bindData(action: () -> Unit) {
        hostAction = action
    }

    /** [enabled] false hides the controls and keeps them hidden until enabled again ([tag]: the reason). */
    override fun updateState(enabled: Boolean, tag: String) {
        if (!::controlView.isInitialized) return
        controlView.canShowControlView = enabled
    }

    /** The projection button, which the TV projection feature binds. */
    override fun getImageView(): ImageView? = if (::controlView.isInitialized) controlView.projectionImage else null

    /** Shows ([enabled]) or hides the controls now; [tag] is the reason logged. */
    override fun showState(enabled: Boolean, tag: String) {
        if (!::controlView.isInitialized) return
        if (enabled) {
            controlView.showControlViewWithAnimation(reason = tag)
        } else {
            controlView.hideControlView(reason = tag)
        }
    }

    override fun release() {
        listeners.forEach { it.release() }
        listeners.clear()
        hostAction = null
    }
}
