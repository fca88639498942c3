/*
 * Drives the engine controller's local capture for the presenter. Starting video renders the
 * camera and starts audio only after the first frame arrives. A camera error instead flags the
 * camera as failed, syncs the server and falls back to audio alone. Every audio start goes through
 * the micAvailable check, and every call is skipped while the presenter has no liveEngineCtrl.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

import com.vallenix.engine.sdk.api.CameraEventsHandler
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.ui.utils.LiveLangUtils

/**
 * 所有需要console的功能，都放在这
 */
internal class LiveEngineFunctionsContainer(internal val presenter: LiveOneoneVideoPresenter) {

    /**
     * The permission dialog is shown only when supportPermissionRequest() is false; on every
     * platform the camera is then marked failed, the server is told and audio starts alone.
     */
    private fun onOpenCameraFailed() {
        if (!PermissionHelper.supportPermissionRequest()) {
            val appName = LiveAndroid.getApplication().applicationInfo.loadLabel(LiveAndroid.getApplication().packageManager)
            PermissionHelper.onPermissionsNeverAskAgain(presenter.v.context,
                LiveLangUtils.getString(R.string.conanlive_permission_tip_camera, appName), null)
        }
        // 打开摄像头失败
        presenter.detailedAudioVideoAccessibilityContainer.cameraIsOK = false
        // cameraIsOK is set first so cameraAvailable is already false when the server state is
        // compared and sent.
        presenter.updateStudentInfoIfNotMatched()
        // 摄像头那边开启失败，绕过摄像头，开麦
        startSendAudioWithAllowingCheck()
    }

    fun onPresenterDetach() {
        stopSendVideoAndAudio()
        // Runs after capture is stopped; reset leaves cameraPermissionGranted as it is, so a
        // granted camera permission survives detach.
        presenter.detailedAudioVideoAccessibilityContainer.reset()
    }

    /**
     * Only a thrown error yields false, and it is logged; with no controller the send is skipped
     * and true is returned.
     */
    fun sendUserData(userData: IUserData): Boolean =
        try {
            presenter.liveEngineCtrl?.sendUserData(userData)
            true
        } catch (ex: Throwable) {
            LogUtils.e(ex.message)
            false
        }

    fun startSendAudioWithAllowingCheck() {
        if (presenter.detailedAudioVideoAccessibilityContainer.micAvailable) {
            presenter.liveEngineCtrl?.audioStartSend()
        }
    }

    fun startSendVideoAndAudioWithAllowingStatus() {
        val console = presenter.liveEngineCtrl ?: return
        presenter.v.setVideoStatusToLoading()

        if (!presenter.detailedAudioVideoAccessibilityContainer.allowSendingVideo) {
            // 不允许发送视频，只开启音频
            startSendAudioWithAllowingCheck()
            return
        }

        console.setCaptureDevice(true)
        val callback = object : CameraEventsHandler {
            override fun onCameraOpening(cameraName: String) = Unit

            // Audio waits for the first frame so video and audio start together, and
            // onKeyframeReceived switches the view to playing once.
            override fun onFirstFrameAvailable() {
                presenter.onKeyframeReceived()
                startSendAudioWithAllowingCheck()
            }

            override fun onCameraFreezed(errorDescription: String) {
                presenter.debugLog.e("onCameraFreezed", "desc", errorDescription)
            }

            override fun onCameraError(errorDescription: String) {
                presenter.debugLog.e("onCameraError", "desc", errorDescription)
                // Clearing the flag lets a later first frame switch the view to playing again and
                // lets onResume restart the camera.
                presenter.isRenderingLocalVideo = false
                onOpenCameraFailed()
            }

            override fun onCameraDisconnected() {
                presenter.debugLog.e("onCameraDisconnected")
            }

            override fun onCameraClosed() {
                presenter.debugLog.e("onCameraClosed")
                presenter.isRenderingLocalVideo = false
            }
        }
        // 关闭美颜
        console.enableBeautify(false, 0.0, 0.0)
        // Renders into the view's videoView at index 0, the same index that stopSendVideoOnly
        // stops.
        console.startRenderLocalVideo(0, presenter.v.videoView, callback)
    }

    fun stopSendAudioOnly() {
        presenter.liveEngineCtrl?.audioStopSend()
    }

    fun stopSendVideoAndAudio() {
        stopSendVideoOnly()
        stopSendAudioOnly()
    }

    fun stopSendVideoOnly() {
        presenter.liveEngineCtrl?.stopRenderLocalVideo(0)
    }

}
