/*
 * Wraps the presenter's live engine controller for sending the local camera and microphone and for
 * receiving one remote user's video and audio. Every engine call goes through
 * presenter.liveEngineCtrl with a safe call, so nothing happens before onLiveEngineCtrlReady.
 * Local preview and remote video are both drawn into presenter.v.videoView, so starting or
 * stopping a remote stream first stops local rendering. Camera events come back through a
 * CameraEventsHandler, which updates presenter flags and falls back to audio only when the camera
 * fails.
 */
package com.vallenix.zebra.live.module.large.videomic

import com.vallenix.engine.sdk.api.CameraEventsHandler
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.ui.utils.LiveLangUtils

internal class LiveEngineFunctionsContainer(private val presenter: VideoMicLivePresenter) {

    /**
     * One flag covers whatever remote stream is open, not one per user; stopReceiveVideo closes a
     * stream only while it is set.
     */
    private var isReceivingVideoAndAudio = false

    /**
     * The toast and permission dialog show only where runtime permission requests are not
     * supported; on every platform the camera is marked not OK, the peers are told, and audio alone
     * is sent.
     */
    internal fun onOpenCameraFailed() {
        if (!PermissionHelper.supportPermissionRequest()) {
            presenter.toastCameraState()
            PermissionHelper.onPermissionsNeverAskAgain(presenter.v.context,
                    LiveLangUtils.getString(R.string.conanlive_permission_tip_camera,
                            LiveAndroid.getApplication().applicationInfo.loadLabel(LiveAndroid.getApplication().packageManager)),
                    null)
        }
        // 标记摄像头不可用
        presenter.detailedVideoAccessibilityContainer.cameraIsOK = false
        // cameraIsOK is now false, so the UpdateStudentInfo sent here reports cameraAvailable as
        // false.
        presenter.updateStudentInfo()
        //音频可以发送  开启音频
        startSendAudioWithAllowingCheck()
    }

    fun stopSendVideoOnly() {
        presenter.liveEngineCtrl?.stopRenderLocalVideo(0)
    }

    fun stopSendAudioOnly() {
        presenter.liveEngineCtrl?.audioStopSend()
    }

    fun stopSendVideoAndAudio() {
        stopSendVideoOnly()
        stopSendAudioOnly()
    }

    /**
     * Audio isn't started here. It starts on the first camera frame while the user is on mic, or
     * from onOpenCameraFailed after a camera error.
     */
    fun startSendVideoAndAudioWithAllowingStatus() {

        val ctrl = presenter.liveEngineCtrl ?: return

        ctrl.setCaptureDevice(true)
        val handler = object : CameraEventsHandler {
            override fun onCameraClosed() {
                presenter.debugLog.e("onCameraClosed")
                LogUtils.d("PlayVideoPresenter---CameraEventsHandler onCameraClosed")
                presenter.isRenderingLocalVideo = false
            }

            override fun onCameraDisconnected() {
                presenter.debugLog.e("onCameraDisconnected")
            }

            override fun onCameraError(errorDescription: String) {
                presenter.debugLog.e("onCameraError", "desc", errorDescription)
                LogUtils.d("PlayVideoPresenter---CameraEventsHandler onCameraError:$errorDescription")
                presenter.isRenderingLocalVideo = false
                onOpenCameraFailed()
            }

            override fun onFirstFrameAvailable() {
                presenter.debugLog.e("onFirstFrameAvailable", "isMeOnMic", presenter.isMeOnMic())
                LogUtils.d("PlayVideoPresenter---CameraEventsHandler onFirstFrameAvailable")
                if (presenter.isMeOnMic()) {
                    startSendAudioWithAllowingCheck()
                }
            }

            override fun onCameraFreezed(errorDescription: String) {
                presenter.debugLog.e("onCameraFreezed", "desc", errorDescription)
            }

            override fun onCameraOpening(cameraName: String) {
            }
        }
        ctrl.enableBeautify(false, 0.0, 0.0)
        ctrl.startRenderLocalVideo(0, presenter.v.videoView, handler)
        // Cleared again by onCameraClosed, by onCameraError or by the presenter's first received
        // keyframe.
        presenter.isRenderingLocalVideo = true
        presenter.isLoadingVideo = true
    }

    fun startSendAudioWithAllowingCheck() {
        // TODO: 音频无权限的检测
        presenter.liveEngineCtrl?.audioStartSend()
    }

    fun startReceiveVideo(userId: Int) {
        stopSendVideoOnly() // 仅关闭摄像头
        presenter.liveEngineCtrl?.let {
            it.openVideo(userId, 0, presenter.v.videoView)
            it.audioStartReceive(userId)
            isReceivingVideoAndAudio = true
            presenter.isLoadingVideo = true
        }
    }

    /**
     * Always stops local rendering and clears isLoadingVideo, even with nothing received; for
     * example, stopReceiveVideo(0) in an empty room does only these two steps.
     */
    fun stopReceiveVideo(userId: Int) {
        stopSendVideoOnly() // 仅关闭摄像头
        if (isReceivingVideoAndAudio) {
            isReceivingVideoAndAudio = false
            presenter.liveEngineCtrl?.let {
                it.closeVideo(userId, 0)
                it.audioStopReceive(userId)
            }
        }
        presenter.isLoadingVideo = false
    }

    /**
     * Sending stops first, then the stored on-mic user's stream, if any, is closed.
     */
    fun onPresenterDetach() {
        stopSendVideoAndAudio()
        val userId = presenter.roomOnMicState?.onMicUserId ?: 0
        if (userId != 0) {
            stopReceiveVideo(userId)
        }
    }

    /**
     * Any Throwable from the engine is logged and reported as false; callers use the result to
     * decide whether to show a confirm toast.
     */
    fun sendUserData(userData: IUserData): Boolean {
        return try {
            presenter.liveEngineCtrl?.sendUserData(userData)
            true
        } catch (e: Throwable) {
            LogUtils.e(e.message)
            false
        }
    }
}
