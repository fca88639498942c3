/*
 * Places a mirror-projection view over the player and keeps local playback, a playing flag and
 * network diagnosis in step with the projection manager's play state. featureStates must run
 * before anything else uses the feature. It stores the delegate and play controller, looks up the
 * TV control view and network diagnosis features, creates and binds the mirror view, docks it on
 * the player's end edge, registers the observers and then reports Available. The ToggleState
 * methods read the shared projection manager and the mirror view, which stays null until
 * featureStates has run.
 */
package com.zebra.video.player.features.projection.mirror

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.mirror.AbsMirrorProjectionView
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.FeatureState
import com.zebra.video.player.features.netdiagno.NetDiagnoFeature
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.ControlView
import unnamed.ControlViewKey
import unnamed.DefaultInstance
import unnamed.LogData
import unnamed.MirrorProjectionCallback
import unnamed.NetDiagnoFeatureKey
import unnamed.R
import unnamed.ToggleState

/**
 * mirrorAvailable only decides isVisible, and projectionCallback is passed unchanged to the mirror
 * view's bindPlayer.
 */
internal class MirrorProjectionFeature(
    @JvmField
    val mirrorAvailable: Boolean,
    private val projectionCallback: LogData?
) : ToggleState {

    /**
     * Both lateinit fields are set by featureStates; the click lambda and the observers read
     * playController, so running them earlier throws.
     */
    private lateinit var videoViewDelegate: VideoViewDelegate
    lateinit var playController: ZebraVideoPlayController
    @JvmField
    var tvFeature: ControlView? = null
    private var netDiagnoFeature: NetDiagnoFeature? = null

    /**
     * Starts false; the play-state observer sets it true on PLAYING and false on PLAYING_STOP, and
     * PLAYING_PAUSE leaves it as it is.
     */
    val playingLiveData = MutableLiveData(false)
    var mirrorView: AbsMirrorProjectionView? = null

    private val onProjectionViewClicked = { playing: Boolean ->
        if (playController.playingState.value != true) {
            if (!playing) {
                playController.pause()
            }
        }
    }

    override fun isActive() = ProjectionServiceApi.getProjectionManager().isProjecting()

    override fun isVisible() = mirrorAvailable

    override fun dismiss() {
        mirrorView?.release()
    }

    /**
     * Stops mirroring on the mirror view (MirrorProjectionCallback, when the TV side is not playing).
     */
    fun stopMirror() {
        mirrorView?.stopMirror()
    }

    /**
     * True only when a mirror view exists and is mirroring, so it returns false before
     * featureStates has run.
     */
    override fun isDismissed() = mirrorView?.isMirroring == true

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        this.videoViewDelegate = videoDelegate
        playController = videoViewDelegate.playerController
        tvFeature =
            videoViewDelegate.featuresManager.getFeature<ControlView>(ControlViewKey)
        netDiagnoFeature =
            videoViewDelegate.featuresManager.getFeature<NetDiagnoFeature>(NetDiagnoFeatureKey)
        mirrorView =
            ProjectionServiceApi.createMirrorProjectionView(videoViewDelegate.viewContext)
        mirrorView!!.bindPlayer(
            videoViewDelegate.viewLifecycleOwner,
            tvFeature?.imageView,
            projectionCallback,
            onProjectionViewClicked
        )

        videoViewDelegate.addVideoFeatureView(
            DefaultInstance.DEFAULT, mirrorView!!, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END
            )
        )

        // Keep local playback in step with the projection's play state
        ProjectionServiceApi.getProjectionManager().playState()
            .observe(videoViewDelegate.viewLifecycleOwner) {
                when (it) {
                    ProjectionPlayState.PLAYING -> {
                        netDiagnoFeature?.resetDiagnosis()
                        playingLiveData.value = true
                        mirrorView?.release()
                        // Resumes only when the controller marks playback as playing; with false
                        // or null nothing is resumed.
                        if (playController.playingState.value == true) {
                            playController.resume()
                        }
                    }
                    ProjectionPlayState.PLAYING_STOP -> {
                        playingLiveData.value = false
                        mirrorView?.release()
                        // Shows a tip that TV playback has ended, then pauses unless local
                        // playback is marked playing.
                        ZToast.showToast(
                            videoViewDelegate.viewContext.resources.getString(
                                R.string.projection_tv_playing_exit,
                            ),
                            ToastType.TIP
                        )
                        if (playController.playingState.value != true) {
                            playController.pause()
                        }
                    }
                    ProjectionPlayState.PLAYING_PAUSE -> {
                        netDiagnoFeature?.resetDiagnosis()
                    }
                    else -> {

                    }
                }
            }

        // Gives the TV control view a MirrorProjectionCallback that wraps this feature.
        tvFeature?.bindData(MirrorProjectionCallback(this))
        netDiagnoFeature?.addListener(object : NetDiagnoFeature.NetDiagnoListener {
            override fun onNetworkChange(result: Boolean) {

            }

            // Reinitialises the mirror view on the UI thread when the network is lost, while
            // network change events do nothing here.
            override fun onLostNetwork() {
                runOnUiThread {
                    mirrorView?.initView()
                }
            }

        })
        // Emits Available once, whether or not the other features were found.
        return flowOf(FeatureState.Available)
    }

    override fun release() {
    }
}
