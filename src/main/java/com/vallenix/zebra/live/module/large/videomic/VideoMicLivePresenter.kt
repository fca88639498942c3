/*
 * Drives a student's video-mic participation in a live room: it decodes incoming user data into
 * mic flags, asks for audio and then camera permission, and starts or stops media through
 * LiveEngineFunctionsContainer. Messages enter through onUserData, which dispatches by type and
 * hands queue and on-mic changes to ApplyMicFunctionsContainer. Both helpers read and write this
 * presenter's flags and roomOnMicState directly. The engine controller arrives later through
 * onLiveEngineCtrlReady, engine errors and reconnects go through liveControllerCallback, and a
 * pause followed by a resume restarts local sending when the user is on mic.
 */
package com.vallenix.zebra.live.module.large.videomic

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.ApplyMicResult
import com.vallenix.zebra.live.engine.conan.Ban
import com.vallenix.zebra.live.engine.conan.CancelMic
import com.vallenix.zebra.live.engine.conan.CancelMicResult
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.Unban
import com.vallenix.zebra.live.engine.conan.UserEntry
import com.vallenix.zebra.live.engine.conan.UserMicState
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult
import com.vallenix.zebra.live.engine.conan.large.StudentState
import com.vallenix.zebra.live.engine.conan.large.UpdateStudentInfo
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.PermissionHelper
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.ToastHelper
import unnamed.DeviceUtils
import unnamed.PermissionRequester

class VideoMicLivePresenter : BaseVideoMicPresenter(), CornerStoneContract.IUserDataHandler,
        LiveEngineCallbackSupplier, LiveEngineCtrlClaimer  {
    @JvmField var isMicOpened = false
    var isOnMic = false
    @JvmField var isRenderingLocalVideo = false
    @JvmField var isLoadingVideo = false
    @JvmField var isApplying = false
    @JvmField var applyCount = 0
    @JvmField var applyIndex = 0
    @JvmField var isBanned = false
    /**
     * Stays true until the first RoomInfo has been processed.
     */
    @JvmField var isFirstRoomOnMicState = true

    override fun isMicOpened() = isMicOpened
    override fun isRenderingLocalVideo() = isRenderingLocalVideo
    override fun isLoadingVideo() = isLoadingVideo
    override fun isApplying() = isApplying
    override fun getApplyCount() = applyCount
    override fun getApplyIndex() = applyIndex
    override fun isBanned() = isBanned
    override fun isFirstRoomOnMicState() = isFirstRoomOnMicState

    /**
     * Set from each RoomApplyMicState; apply results and RoomOnMicState updates are ignored while
     * it is false.
     */
    private var isVideoMic = false
    /**
     * Set on pause, so onResume restarts sending only after a real pause.
     */
    private var hasBeenPaused = false

    /**
     * Main-looper handler, so toasts posted from any thread run on the UI thread.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())
    internal val debugLog = LiveClogFactory.createBaseLog("VideoMicLivePresenter")
    internal val micFailRunnable = Runnable { showMicFailToast(this) }
    private val micToastErrorRunnable = Runnable { showNoCameraToast(this) }

    /**
     * Builds a fresh entry on each read, so it reflects the camera flags at that moment; with no
     * current user the id is 0.
     */
    internal val userEntry: UserEntry
        get() = UserEntry(currentUser?.id ?: 0, currentUser?.name ?: "").apply {
            cameraAvailable = detailedVideoAccessibilityContainer.cameraAvailable
            micAvailable = true
            online = true
        }

    internal val detailedVideoAccessibilityContainer = DetailedVideoAccessibilityContainer()
    private val applyMicFunctionsContainer =  ApplyMicFunctionsContainer(this)
    internal val liveEngineFunctionsContainer = LiveEngineFunctionsContainer(this)
    var liveEngineCtrl: ILiveEngineCtrl? = null

    override fun getLiveEngineCallback(): ILiveControllerCallback? = liveControllerCallback

    /**
     * Created on first use through getLiveEngineCallback.
     */
    private val liveControllerCallback: ILiveControllerCallback by lazy {
        object : LiveControlCallbackAdapter() {

            override fun onUserData(userData: IUserData?) {
                // Only type 40001 is forwarded to the presenter from this engine callback.
                userData?.takeIf { it.type == 40001 }?.let {
                    this@VideoMicLivePresenter.onUserData(userData)
                }
            }

            /**
             * Resets the mic session: it stops sending, closes the on-mic user's stream and clears
             * roomOnMicState, so the next RoomOnMicState is compared against id 0.
             */
            override fun onError(errorCode: Int, detailCode: Int) {
                super.onError(errorCode, detailCode)
                liveEngineFunctionsContainer.stopSendVideoAndAudio()
                roomOnMicState?.onMicUserId?.takeIf { it != 0 }?.let {
                    liveEngineFunctionsContainer.stopReceiveVideo(it)
                }
                isApplying = false
                isOnMic = false
                roomOnMicState = null
            }

            override fun onConnected() {
                super.onConnected()
                // Reconnect handling applies only while the room's mic is open.
                if (isMicOpened) {
                    reconnect()
                }
            }

            override fun onVideoKeyframeReceived(w: Int, h: Int) {
                super.onVideoKeyframeReceived(w, h)
                this@VideoMicLivePresenter.onVideoKeyframeReceived(w, h)
            }
        }

    }

    /**
     * Reopens the stored on-mic user's stream when that user is someone else; stopping first
     * clears the receiving flag, so openVideo runs again. Example: stored id 9 with current user 7
     * reopens user 9, while id 0 or 7 does nothing.
     */
    private fun reconnect() {
        val targetUserId = roomOnMicState?.onMicUserId ?: 0
        if (targetUserId != 0 && !(currentUser != null && targetUserId == currentUser?.id)) {
            liveEngineFunctionsContainer.stopReceiveVideo(targetUserId)
            liveEngineFunctionsContainer.startReceiveVideo(targetUserId)
            applyMicFunctionsContainer.updateMicState()
        }
    }

    override fun getRoomId(): Int {
        return roomInterface.roomBundle.episodeId
    }

    /**
     * All three must hold: the local flag is set, a room state is stored, and that state names the
     * current user.
     */
    override fun isMeOnMic(): Boolean {
        return isOnMic && roomOnMicState != null && roomOnMicState?.onMicUserId == currentUser?.id
    }

    /**
     * Starts the apply chain: audio permission, then camera permission, then UpdateStudentInfo and
     * ApplyMic.
     */
    override fun tryApplyMic() {
        debugLog.i("tryApplyMic")
        requestAudioPermission()
    }

    @SuppressLint("CheckResult")
    private fun requestAudioPermission() {
        val permissionRequester = PermissionRequester(v.context)
        permissionRequester.request(Manifest.permission.RECORD_AUDIO).subscribe { isGranted ->
            debugLog.i("audioPermission", "isGranted", isGranted)
            if (isGranted) {
                requestVideoPermission()
            } else {
                PermissionHelper.onPermissionsNeverAskAgain(v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_audio,
                            LiveAndroid.getApplication().getApplicationInfo().loadLabel(DeviceUtils.getPackageManager())),
                        null)
            }
        }
    }

    /**
     * Same audio step as requestAudioPermission, but a grant continues into
     * requestVideoPermissionBeforeSend, which starts sending instead of applying.
     */
    @SuppressLint("CheckResult")
    private fun requestAudioPermissionBeforeSend() {
        val permissionRequester = PermissionRequester(v.context)
        permissionRequester.request(Manifest.permission.RECORD_AUDIO).subscribe { isGranted ->
            debugLog.i("audioPermission", "isGranted", isGranted)
            if (isGranted) {
                requestVideoPermissionBeforeSend()
            } else {
                PermissionHelper.onPermissionsNeverAskAgain(v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_audio,
                            LiveAndroid.getApplication().getApplicationInfo().loadLabel(DeviceUtils.getPackageManager())),
                        null)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestVideoPermission() {
        val permissionRequester = PermissionRequester(v.context)
        permissionRequester.request(Manifest.permission.CAMERA).subscribe { isGranted ->
            debugLog.i("videoPermission", "isGranted", isGranted)
            // Stored before branching, so the UpdateStudentInfo that follows carries the new
            // cameraAvailable.
            detailedVideoAccessibilityContainer.cameraPermissionGranted = isGranted
            if (isGranted) {
                updateStudentInfo()
                // The confirm toast shows only when ApplyMic was handed to the engine without an
                // error.
                if (applyMicFunctionsContainer.applyMic()) {
                    ToastHelper.INSTANCE.showToast(v.context, R.string.conanlive_mic_apply_confirm)
                }
            } else {
                PermissionHelper.onPermissionsNeverAskAgain(v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_camera,
                            LiveAndroid.getApplication().getApplicationInfo().loadLabel(DeviceUtils.getPackageManager())),
                        null)
            }
        }
    }

    /**
     * Used when the user is already on mic; a grant starts local video at once.
     */
    @SuppressLint("CheckResult")
    private fun requestVideoPermissionBeforeSend() {
        val permissionRequester = PermissionRequester(v.context)
        permissionRequester.request(Manifest.permission.CAMERA).subscribe { isGranted ->
            debugLog.i("videoPermission", "isGranted", isGranted)
            if (isGranted) {
                liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
            } else {
                PermissionHelper.onPermissionsNeverAskAgain(v.context,
                        LiveLangUtils.getString(R.string.conanlive_permission_tip_camera,
                            LiveAndroid.getApplication().getApplicationInfo().loadLabel(DeviceUtils.getPackageManager())),
                        null)
            }
        }
    }

    override fun onUserData(userData: IUserData?) {
        if (userData == null) return
        // While the mic is closed, only the types listed in handleMicUserData get through; for
        // example, 50211 is dropped, while 50210 passes and can reopen the mic.
        val isMicDataAndCanBeHandled = (isMicOpened || applyMicFunctionsContainer.handleMicUserData(userData))
        if (isMicDataAndCanBeHandled) {
            when (userData.type) {
                40001 -> {
                    val hostEnterResult = userData as StudentEnterResult
                    // Nested messages go back through onUserData and are dispatched by their own
                    // type; a null part is dropped by the check at the top.
                    onUserData(hostEnterResult.studentState)
                }
                40003 -> {
                   val roomInfo = userData as RoomInfo
                    isApplying = false
                    // Order matters: the apply state sets isVideoMic and isMicOpened, which the
                    // on-mic state branch checks, so it must be handled first.
                    onUserData(roomInfo.roomApplyMicState)
                    onUserData(roomInfo.roomOnMicState)
                    isFirstRoomOnMicState = false
                }
                40006 -> {
                    val studentState = userData as StudentState
                    setBanned(studentState.isBan)
                }
                50001 -> {
                    val ban = userData as Ban
                    // Ban and Unban aimed at other users are ignored.
                    if (currentUser != null && ban.userId == currentUser!!.id) {
                        debugLog.w(LOG_TAG, "Ban", 0)
                        onMyselfBan(true)
                    }
                }
                50003 -> {
                    val unban = userData as Unban
                    if (currentUser != null && unban.userId == currentUser!!.id) {
                        debugLog.w(LOG_TAG, "Unban", 0)
                        onMyselfBan(false)
                    }
                }
                50203 -> {
                    val applyMicResult = userData as ApplyMicResult
                    // The result is acted on only in a video mic room; the view refreshes
                    // regardless.
                    if (isVideoMic) {
                        applyMicFunctionsContainer.onApplyResult(applyMicResult.result)
                    }
                    applyMicFunctionsContainer.updateMicState()
                }
                50206 -> {
                    val targetUserId = (userData as CancelMic).targetUserEntry.userId
                    applyMicFunctionsContainer.onCancelApplyOnMic(targetUserId)
                }
                50207 -> {
                    val cancelMicResult = userData as CancelMicResult
                    debugLog.w(LOG_TAG, "ApplyResult", cancelMicResult.result)
                    // Result 0 is treated like a CancelMic aimed at the current user; anything
                    // else posts the failure toast.
                    if (cancelMicResult.result == 0) {
                        applyMicFunctionsContainer.onCancelApplyOnMic(currentUser?.id ?: 0)
                    } else {
                        handler.post(micFailRunnable)
                    }
                }
                50208 -> {
                    // Clears the on-mic user in place on the stored state; roomOnMicState itself
                    // stays.
                    roomOnMicState?.onMicUser = null
                    isApplying = false
                    debugLog.w(LOG_TAG, "CancelAllMic", 0)
                    applyMicFunctionsContainer.updateMicState()
                }
                50210 -> {
                    val roomApplyMicState = userData as RoomApplyMicState
                    isVideoMic = roomApplyMicState.isVideoMic
                    // The count and the open state are taken only in video mic rooms; closing the
                    // mic clears the applying and on-mic flags.
                    if (isVideoMic) {
                        applyCount = roomApplyMicState.applyCount
                        if (isMicOpened != roomApplyMicState.isOn) debugLog.w(LOG_TAG, "isMicOpened", roomApplyMicState.isOn)
                        isMicOpened = roomApplyMicState.isOn
                        if (!isMicOpened) {
                            isApplying = false
                            isOnMic = false
                        }
                        applyMicFunctionsContainer.updateMicState()
                    }
                }
                50211 -> {
                    // Per-user state from the room replaces the local queue position and the
                    // on-mic and applying flags.
                    val state = userData as UserMicState
                    applyIndex = state.applyIndex
                    isOnMic = state.isOnMic
                    if (isApplying != state.isApplied) debugLog.w(LOG_TAG, "isApplying", state.isApplied)
                    isApplying = state.isApplied
                    applyMicFunctionsContainer.updateMicState()
                }
                50212 -> {
                    if (isVideoMic) {
                        applyMicFunctionsContainer.onRoomMicState(userData as RoomOnMicState)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun onMyselfBan(ban: Boolean) {
        setBanned(ban)
        applyMicFunctionsContainer.updateMicState()
    }

    private fun setBanned(banned: Boolean) {
        isBanned = banned
        // A ban cancels a pending application; an unban leaves isApplying as it is.
        if (banned) {
            isApplying = false
        }
    }

    override fun onVideoKeyframeReceived(w: Int, h: Int) {
        // The first remote keyframe ends local rendering before the base class handles it.
        if (isRenderingLocalVideo) {
            isRenderingLocalVideo = false
        }
        super.onVideoKeyframeReceived(w, h)
    }

    override fun detach() {
        super.detach()
        // Engine teardown runs after the base detach, then the shared toast holder is cleared.
        liveEngineFunctionsContainer.onPresenterDetach()
        ToastHelper.INSTANCE.setToast(null)
    }

    /**
     * Checks audio before camera; a missing audio grant runs the chain that also asks for the
     * camera, so sending starts only once both are granted. An IllegalStateException from these
     * calls is dropped and nothing starts.
     */
    internal fun startSendVideoWithCheck() {
        try {
            debugLog.i("startSendVideoWithCheck")
            if (!PermissionRequester(v.context).isGranted(Manifest.permission.RECORD_AUDIO)) {
                requestAudioPermissionBeforeSend()
            } else if (!PermissionRequester(v.context).isGranted(Manifest.permission.CAMERA)) {
                requestVideoPermissionBeforeSend()
            } else {
                liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
            }
        } catch (e: IllegalStateException) {
        }
    }

    internal fun toastCameraState() {
        // Removing a pending post first keeps at most one camera toast queued.
        handler.removeCallbacks(micToastErrorRunnable)
        handler.post(micToastErrorRunnable)
    }

    /**
     * This presenter serves live rooms, so each replay check answers false.
     */
    override fun isSlimReplay(): Boolean {
        return false
    }

    override fun isSlimReplayWithVideo(): Boolean {
        return false
    }

    override fun isReplay(): Boolean {
        return false
    }

    /**
     * Until this runs, liveEngineCtrl is null and engine calls through the containers do nothing.
     */
    override fun onLiveEngineCtrlReady(liveEngineCtrl: ILiveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl
    }

    internal fun updateStudentInfo() {
        val updateStudentInfo = UpdateStudentInfo()
        // Takes a snapshot of userEntry, carrying the current cameraAvailable.
        updateStudentInfo.userInfo = userEntry
        liveEngineFunctionsContainer.sendUserData(updateStudentInfo)
    }

    override fun cancelApplyMic() {
        debugLog.i("cancelApplyMic")
        // Acts only while the mic is open and an application is pending; the local flags change
        // when CancelMicResult or CancelMic arrives, not here.
        if (isMicOpened && isApplying) {
            val userEntry = this.userEntry
            val cancelMic = CancelMic().apply {
                opUserEntry = userEntry
                targetUserEntry = userEntry
            }
            if (liveEngineFunctionsContainer.sendUserData(cancelMic)) {
                ToastHelper.INSTANCE.showToast(v.context, R.string.conanlive_mic_apply_cancel)
            }
        }
    }

    /**
     * Restarts local sending after a pause if rendering has stopped and the stored on-mic user is
     * the current user. For example, on-mic id 7 with current user 7 stops and then restarts
     * sending, while id 9 does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (hasBeenPaused && !isRenderingLocalVideo) {
            val targetUserId = roomOnMicState?.onMicUserId ?: 0
            if (currentUser != null && targetUserId == currentUser?.id) {
                liveEngineFunctionsContainer.stopSendVideoAndAudio()
                startSendVideoWithCheck()
            }
        }
        // Cleared on every resume, so a later resume without a pause skips the restart.
        hasBeenPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hasBeenPaused = true
    }

    companion object {
        private const val LOG_TAG = "video"

        private fun showNoCameraToast(presenter: VideoMicLivePresenter) {
            ToastHelper.INSTANCE.showToast(presenter.v.context, R.string.conanlive_permission_tip_no_camera)
        }

        private fun showMicFailToast(presenter: VideoMicLivePresenter) {
            ToastHelper.INSTANCE.showToast(presenter.v.context, R.string.conanlive_permission_mic_fail)
        }
    }
}
