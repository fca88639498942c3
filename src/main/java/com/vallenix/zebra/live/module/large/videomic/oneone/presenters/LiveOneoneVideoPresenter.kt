/*
 * Runs a student's one-on-one video mic slot, turning engine user data and view toggles into
 * capture changes through LiveEngineFunctionsContainer. Local flags live in
 * detailedAudioVideoAccessibilityContainer and the last server-pushed mic state lives in
 * lastRoomOnMicState. Whenever the two disagree, updateStudentInfoIfNotMatched sends an
 * UpdateStudentInfo. On entering, the student either adopts an existing on-mic state or asks for
 * quick approval, and each pushed mic state then starts or stops video and audio on change. On
 * resume, permissions are rechecked and a camera that stopped during a pause is restarted.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.course.Student
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.UserEntry
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult
import com.vallenix.zebra.live.engine.conan.large.UpdateStudentInfo
import com.vallenix.zebra.live.engine.conan.small.QuickApproveMic
import com.vallenix.zebra.live.engine.conan.small.QuickApproveMicResult
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneLiveVideoErrorReceiver
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneMicVideoContract
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer

import kotlinx.coroutines.CoroutineScope

class LiveOneoneVideoPresenter :
    BaseP<OneoneMicVideoContract.ILiveModuleView>(),
    OneoneMicVideoContract.ILivePresenter,
    CornerStoneContract.IUserDataHandler,
    LiveEngineCallbackSupplier,
    LiveEngineCtrlClaimer {

    // region 成员变量
    private val liveEngineFunctionsContainer = LiveEngineFunctionsContainer(this)
    /**
     * Set on pause and cleared at the end of onResume, so a restart is only tried on a resume that
     * follows a pause.
     */
    private var hasBeenPaused = false
    /**
     * Null until onLiveEngineCtrlReady; engine calls go through ?. or an early return and are
     * skipped while it is null.
     */
    internal var liveEngineCtrl: ILiveEngineCtrl? = null
    internal val debugLog = LiveClogFactory.createBaseLog("LiveOneonePresenter")
    private val permissionAssistant = PermissionAssistant(this)

    var errorReceiver: OneoneLiveVideoErrorReceiver? = null

    override fun getLiveEngineCallback(): ILiveControllerCallback? = liveControllerCallback

    private val liveControllerCallback: ILiveControllerCallback by lazy {
        object : LiveControlCallbackAdapter() {
            override fun onUserData(userData: IUserData?) {
                // Only type 40001 from the engine callback reaches onUserData; onConnected,
                // onError and keyframe events are ignored here.
                if (userData?.type == 40001) {
                    this@LiveOneoneVideoPresenter.onUserData(userData)
                }
            }

            override fun onConnected() { }

            override fun onError(code: Int, message: Int) { }

            override fun onVideoKeyframeReceived(type: Int, userId: Int) { }
        }
    }

    /**
     * 详细的音视频控制权限，状态描述
     */
    internal val detailedAudioVideoAccessibilityContainer = DetailedAudioVideoAccessibilityContainer()
    /**
     * True from the first camera frame until the camera closes or errors; onResume reads it to
     * decide on a restart.
     */
    var isRenderingLocalVideo = false
        internal set
    /**
     * Last mic state pushed by the server; onRoomOnMicState diffs against it, and
     * updateStudentInfoIfNotMatched compares the local flags with it.
     */
    var lastRoomOnMicState: RoomOnMicState? = null

    // endregion

    override fun attach(view: OneoneMicVideoContract.ILiveModuleView) {
        super.attach(view)
        view.setPresenter(this)
        view.setStudentName(this.studentName)
    }

    override fun detach() {
        v.setPresenter(null)
        debugLog.i("detach")
        super.detach()
        // Capture is stopped and the local flags are reset after the base detach.
        liveEngineFunctionsContainer.onPresenterDetach()
    }

    val student: Student? get() = roomInterface?.roomBundle?.student
    val studentId: Int get() = student?.id ?: 0
    val studentName: String get() = student?.name ?: ""

    /**
     * Snapshot of the student's local availability, always marked online.
     */
    private fun getUserEntry() = UserEntry(studentId, studentName).apply {
        cameraAvailable = detailedAudioVideoAccessibilityContainer.cameraAvailable
        micAvailable = detailedAudioVideoAccessibilityContainer.micAvailable
        online = true
    }

    private fun quickApprove() {
        // 上麦请求，这里顺便同步一次自身的状态
        updateStudentInfoIfNotMatched()

        QuickApproveMic().apply {
            operateUser = getUserEntry()
            micType = 2
            // The target is the student itself, so the request asks to put this student on the
            // mic.
            targetUserId = getUserEntry().userId
        }.also {
            liveEngineFunctionsContainer.sendUserData(it)
        }
    }

    /**
     * Sends only when the server's last camera or mic flag differs from local. With no mic state
     * yet, both last values are null and never equal a Boolean, so an update is always sent. Last
     * camera true and mic true against local true and true sends nothing.
     */
    internal fun updateStudentInfoIfNotMatched() {
        val lastMicAvailable = lastRoomOnMicState?.onMicUser?.micAvailable
        val lastCameraAvailable = lastRoomOnMicState?.onMicUser?.cameraAvailable

        if (lastCameraAvailable == detailedAudioVideoAccessibilityContainer.cameraAvailable) {
            if (lastMicAvailable == detailedAudioVideoAccessibilityContainer.micAvailable) {
                return
            }
        }

        debugLog.i("updateStudentInfoIfNotMatched/NotMatched")
        UpdateStudentInfo().apply {
            userInfo = getUserEntry()
        }.also {
            liveEngineFunctionsContainer.sendUserData(it)
        }
    }

    override fun frogClickEvent(clickType: String) {
        LiveAndroid.supports.sendFrog(
            "/click/MathParentClassTime/button",
            "roomid" to roomInterface.roomBundle.episodeId.toString(),
            "type" to clickType
        )
    }

    // region 获取console的回调

    override fun onLiveEngineCtrlReady(liveEngineCtrl: ILiveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl
    }

    // endregion 获取console的回调

    // region 小流麦位显示UI的响应
    override fun onVideoClosed() {
        debugLog.i("onVideoClosed")
        // The flag is changed before the sync so the update carries the new cameraAvailable.
        detailedAudioVideoAccessibilityContainer.allowSendingVideo = false
        onAllowingVideoAudioStatusChanged()
        liveEngineFunctionsContainer.stopSendVideoOnly()
    }

    override fun onVideoOpened() {
        debugLog.i("onVideoOpened")
        detailedAudioVideoAccessibilityContainer.allowSendingVideo = true
        onAllowingVideoAudioStatusChanged()
        // Must follow the flag change, since the start call falls back to audio only while
        // allowSendingVideo is false.
        liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
    }

    override fun onAudioClosed() {
        debugLog.i("onAudioClosed")
        detailedAudioVideoAccessibilityContainer.micAvailable = false
        onAllowingVideoAudioStatusChanged()
        liveEngineFunctionsContainer.stopSendAudioOnly()
    }

    override fun onAudioOpened() {
        debugLog.i("onAudioOpened")
        detailedAudioVideoAccessibilityContainer.micAvailable = true
        onAllowingVideoAudioStatusChanged()
        liveEngineFunctionsContainer.startSendAudioWithAllowingCheck()
    }

    private fun onAllowingVideoAudioStatusChanged() {
        v.setAudioVideoButtonDisabled()
        updateStudentInfoIfNotMatched()
    }

    // endregion 小流麦位显示UI的响应

    // region 来自engine的UserData信息
    override fun onUserData(userData: IUserData?) {
        userData ?: return
        when (userData.type) {
            40001 -> {
                if (userData !is StudentEnterResult) {
                    return
                }
                /**
                 * 已经在麦上，就按照麦上状态同步自己的状态
                 * 不在麦上，就要使用快速审批
                 */
                val roomOnMicState = userData.roomInfo?.roomOnMicState
                val onMicUser = roomOnMicState?.onMicUser
                // Matching on userId stops a mic state held by someone else from being adopted; in
                // that case the student asks for quick approval instead.
                if (onMicUser != null && onMicUser.userId == studentId) {
                    /**
                     * 最开始收到的状态，是已上麦的状态
                     * 此时应该按照麦上状态来同步自己的状态
                     * 例如：
                     * 老师这，阿猫已上麦，又把摄像头勾选取消了
                     * 阿猫这，紧急进房，然后收到的状态是已上麦，但是摄像头未开启，就应该按照这个状态来，取消自己的摄像头开启
                     * 而不是直接快速审批
                     */
                    debugLog.i("studentEnter/roomOnMic")
                    // The embedded mic state is re-dispatched through onUserData and handled by
                    // its own type.
                    onUserData(roomOnMicState)
                    return
                }
                // 不在麦上，就进行快速审批上麦（一个必要的行为）
                debugLog.i("studentEnter/goQuickApprove")
                quickApprove()
            }
            50212 -> {
                if (userData is RoomOnMicState) {
                    val roomOnMicState = userData
                    // Must run before lastRoomOnMicState is replaced, since it reacts to the
                    // change from the previous state.
                    onRoomOnMicState(roomOnMicState)
                    lastRoomOnMicState = roomOnMicState
                    // With the new state stored, any gap between the server and local flags is
                    // reported back.
                    updateStudentInfoIfNotMatched()
                }
            }
            140003 -> {
                // 快速审批上麦结果
                val result = (userData as QuickApproveMicResult).result
                // A null result or any value other than 0 counts as failure and is passed to
                // errorReceiver.
                if (result == null || result.toInt() != 0) {
                    // 通知用户
                    debugLog.i("quickApproveFailed")
                    errorReceiver?.onVideoApproveFailed()
                }
            }
            else -> {
                // 不需要关注的类型，walkthrough
            }
        }
    }

    private fun onRoomOnMicState(roomOnMicState: RoomOnMicState) {
        // A state with no on-mic user changes nothing.
        val onMicUser = roomOnMicState.onMicUser ?: return
        v.setViewsRespondable()
        v.setAudioVideoButtonEnabled()

        val lastCameraAvailable = lastRoomOnMicState?.onMicUser?.isCameraAvailable
        // Edge-triggered: with no earlier state the last flag is null, so the first state starts
        // or stops video either way, while last true and new true does nothing.
        if (lastCameraAvailable != true && onMicUser.isCameraAvailable) {
            v.setVideoStatusToCameraOpened()
            // This path also starts audio after the first frame, apart from the mic branch below.
            liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
        } else if (lastCameraAvailable != false && !onMicUser.isCameraAvailable) {
            v.setVideoStatusToLoading()
            liveEngineFunctionsContainer.stopSendVideoOnly()
        }
        val lastMicAvailable = lastRoomOnMicState?.onMicUser?.micAvailable
        // Same edge check for the mic; audio still starts only if the local micAvailable flag
        // allows it.
        if (lastMicAvailable != true && onMicUser.micAvailable) {
            liveEngineFunctionsContainer.startSendAudioWithAllowingCheck()
        } else if (lastMicAvailable != false && !onMicUser.micAvailable) {
            liveEngineFunctionsContainer.stopSendAudioOnly()
        }
    }

    internal fun onKeyframeReceived() {
        // Guards so the playing status is set once per render session.
        if (!isRenderingLocalVideo) {
            isRenderingLocalVideo = true
            v.setVideoStatusToPlaying()
        }
    }

    // endregion 来自engine的UserData信息

    // region LifeCycle and 权限

    override fun getPresenterCoroutineScope(): CoroutineScope = this
    override fun getViewClass() = OneoneMicVideoContract.ILiveModuleView::class.java

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hasBeenPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // 去设置里允许权限后回到前台，这里重新检查权限
        permissionAssistant.ensureAudioAndVideoPermissions()
        // permission变化了，更新一下服务器上的状态
        updateStudentInfoIfNotMatched()
        // Restarts only after a pause, when no frame is being rendered and the server still marks
        // the camera available. Stopping first tears down the old render before it starts again.
        if (hasBeenPaused) {
            // 这里在前后台切的过程中，如果摄像头没有工作，且老师的状态中，摄像头可用
            // 就进行一个摄像头的重启
            if (!isRenderingLocalVideo && lastRoomOnMicState?.onMicUser?.isCameraAvailable == true) {
                liveEngineFunctionsContainer.stopSendVideoAndAudio()
                liveEngineFunctionsContainer.startSendVideoAndAudioWithAllowingStatus()
            }
        }
        hasBeenPaused = false
    }

    // endregion
}
