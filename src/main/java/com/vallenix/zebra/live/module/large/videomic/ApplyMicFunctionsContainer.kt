/*
 * Handles the mic-queue side of VideoMicLivePresenter. It picks which user data types pass the
 * presenter's gate, turns RoomOnMicState updates into starting or stopping local sending or remote
 * receiving, and sends the ApplyMic request. Its only state is the toast runnable. Every flag it
 * reads or writes (isOnMic, isApplying, applyCount, roomOnMicState) lives on the presenter, and
 * media work goes through presenter.liveEngineFunctionsContainer.
 */
package com.vallenix.zebra.live.module.large.videomic

import android.Manifest
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.ApplyMic
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.FrogUtils
import com.vallenix.zebra.live.util.ToastHelper
import unnamed.PermissionRequester

internal class ApplyMicFunctionsContainer(private val presenter: VideoMicLivePresenter) {

    /**
     * Posted through presenter.handler; it reads isOnMic when it runs, not when it was posted, so
     * the toast shows the state after the whole update.
     */
    val micToastRunnable  = Runnable { showTeacherConnectToast(presenter) }

    /**
     * These types get through the presenter's onUserData even while the mic is closed; any other
     * type is handled only when isMicOpened is true.
     */
    fun handleMicUserData(userData: IUserData): Boolean{
        return when(userData.type) {
            40001,
            40003,
            50210,
            40006,
            50212,
            50003,
            50001,
            50203 -> true
            else -> false  //不处理
        }
    }

    /**
     * Compares the new on-mic user id with the stored one, which is 0 when no state is stored.
     * Example with current user 7: old 7 and new 9 stops local sending and toasts, then stops
     * receiving 7 and starts receiving 9; old 0 and new 7 marks the user on mic and starts
     * sending.
     */
    fun onRoomMicState(newState: RoomOnMicState) {
        val oldOnMicUserId = presenter.roomOnMicState?.onMicUserId ?: 0
        val newOnMicUserId = newState.onMicUserId
        if (oldOnMicUserId != newOnMicUserId) presenter.debugLog.w("video", "newOnMicUseId", newOnMicUserId)
        // 我上麦下麦，new != old
        if (presenter.isOnMic && newOnMicUserId != presenter.currentUser?.id) {
            // Runs before the switch below, so losing the mic stops sending whether the new id is
            // 0 or another user.
            presenter.isOnMic = false
            presenter.isApplying = false
            presenter.liveEngineFunctionsContainer.stopSendVideoAndAudio()
            presenter.isLoadingVideo = false
            toastMicState()
        }
        if (newOnMicUserId != 0) {
            if (newOnMicUserId != oldOnMicUserId) {
                if (newOnMicUserId == presenter.currentUser?.id) {
                    presenter.isOnMic = true
                    presenter.isApplying = false
                    presenter.liveEngineFunctionsContainer.stopReceiveVideo(oldOnMicUserId)
                    presenter.startSendVideoWithCheck()
                    toastMicState()
                    presenter.v.showVideo()
                    FrogUtils.sendFrog(
                            "/event/mathParentClassTime/connecting",
                            presenter.getRoomId(),
                            System.currentTimeMillis(),
                            1
                    )
                } else {
                    presenter.liveEngineFunctionsContainer.stopReceiveVideo(oldOnMicUserId) //关闭前一位用户的声音
                    presenter.liveEngineFunctionsContainer.startReceiveVideo(newOnMicUserId)
                }
            }
            // Even when the id is unchanged, the current user's camera permission and availability
            // are checked again on each update.
            if (newOnMicUserId == presenter.currentUser?.id) {
                // 基本上，新的onMicUser是当前用户
                val newUserCameraAvailable = newState.onMicUser.isCameraAvailable
                try {
                    val provideCameraPermissionState =  PermissionRequester(presenter.v.context).isGranted(Manifest.permission.CAMERA)
                    presenter.detailedVideoAccessibilityContainer.cameraPermissionGranted = provideCameraPermissionState
                    // When the room's camera state differs from the local one, an
                    // UpdateStudentInfo is sent and the method returns without storing newState or
                    // refreshing the view.
                    if (newUserCameraAvailable != presenter.detailedVideoAccessibilityContainer.cameraAvailable) {
                        presenter.updateStudentInfo()
                        return
                    }
                } catch (ignore: IllegalStateException) {
                }
            }
        } else {
            // New id 0 means nobody is on mic; stopReceiveVideo closes a stream only if one is
            // being received.
            presenter.liveEngineFunctionsContainer.stopReceiveVideo(oldOnMicUserId)
        }
        presenter.roomOnMicState = newState
        presenter.v.updateMicState(presenter.roomOnMicState)
    }

    fun onApplyResult(result: Int) {
        presenter.debugLog.w("video", "ApplyResult", result)
        if (result == 0) {
            FrogUtils.sendFrog("/event/mathParentClassTime/connectWaiting",
                    presenter.getRoomId(), System.currentTimeMillis(), 1)
        } else {
            presenter.handler.post(presenter.micFailRunnable)
        }
    }

    /**
     * Only a cancel aimed at the current user changes its flags and the queue count; the view is
     * refreshed in every case.
     */
    fun onCancelApplyOnMic(targetUserId: Int) {
        if (presenter.currentUser?.id == targetUserId) {
            if (presenter.isOnMic) {
                presenter.roomOnMicState?.onMicUser = null
            }
            presenter.isApplying = false
            presenter.applyCount -= 1
        }
        updateMicState()
    }

    fun toastMicState() {
        presenter.handler.removeCallbacks(micToastRunnable)
        presenter.handler.post(micToastRunnable)
    }

    /**
     * Sends an ApplyMic only while the mic is open and no application is pending, and returns
     * whether sendUserData reported success. isApplying is set later from the room's UserMicState.
     */
    fun applyMic() : Boolean {
        if (presenter.isMicOpened && !presenter.isApplying) {
            return presenter.liveEngineFunctionsContainer.sendUserData(ApplyMic().apply {
                micType = 2
                opUserEntry = presenter.userEntry
            })
        }
        return false
    }

    fun updateMicState() {
        presenter.v.updateMicState(presenter.roomOnMicState)
    }

    companion object {
        private fun showTeacherConnectToast(presenter: VideoMicLivePresenter) {
            if (!presenter.isOnMic) {
                ToastHelper.INSTANCE.showToast(presenter.v.getContext(), LiveLangUtils.getString(R.string.conanlive_live_teacher_end_to_connect))
            } else {
                ToastHelper.INSTANCE.showToast(presenter.v.getContext(), LiveLangUtils.getString(R.string.conanlive_live_teacher_start_to_connect))
            }
        }
    }

}
