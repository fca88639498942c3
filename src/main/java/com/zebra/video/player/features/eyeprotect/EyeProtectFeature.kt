package com.zebra.video.player.features.eyeprotect

import android.content.pm.PackageManager
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter
import com.zebra.service.eye.protect.EyeProtectServiceApi
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.FunctionObserver
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.ControlView
import unnamed.ControlViewKey
import unnamed.EyeProtectHost
import unnamed.FeatureKey
import unnamed.ProjectionPlayer

/**
 * The video player's eye-protect feature (ZebraVideoPlayerService.createEyeDetectFeature, set under DetectKey):
 * the eye-protect service's detection runs over the video while it plays. Its detect view pauses the
 * detection while it shows, a projection turns the detection off, and the control bar's mute and seeks reach
 * it through [EyeProtectPlayerControl].
 */
class EyeProtectFeature : EyeProtectHost {
    lateinit var videoDelegate: VideoViewDelegate
        private set

    /** The eye-protect service's detection of this player; null until the feature is set up. */
    var presenter: IEyeProtectPresenter? = null
        private set

    /** The player's controller, asked whether the video plays. */
    var stateFeature: ZebraVideoPlayController? = null
        private set

    /** Set once the control bar muted the video: eye protection stays on for it. */
    var eyeProtectEnabled = false

    override fun getEyeProtectPresenter(): IEyeProtectPresenter? = presenter

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        this.videoDelegate = videoDelegate
        stateFeature = videoDelegate.playerController
        val showingListener = EyeProtectShowingListener(this)
        val hasCamera = videoDelegate.viewContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        presenter = EyeProtectServiceApi.createEyeProtectPresenter(
            hasCamera,
            videoDelegate.videoFeaturesView as? ViewGroup,
            videoDelegate.viewLifecycleOwner,
            object : EyeDetectListener {
                override fun onDetectShow() = showingListener(true)

                override fun onDetectDismiss() = showingListener(false)
            },
        )
        videoDelegate.featuresManager.withFeature<ControlView>(ControlViewKey) {
            it.bindData(EyeProtectPlayerControl(this))
        }
        val projectionListener = EyeProtectProjectionListener(this)
        videoDelegate.featuresManager.withFeature<ProjectionPlayer>(FeatureKey) { projection ->
            projection.connectedState.observe(videoDelegate.viewLifecycleOwner, FunctionObserver<Boolean> { projectionListener(it) })
        }
        presenter?.startDetect()
        return flowOf(FeatureState.Available)
    }

    override fun release() {
        presenter?.dismissDetect()
    }
}
