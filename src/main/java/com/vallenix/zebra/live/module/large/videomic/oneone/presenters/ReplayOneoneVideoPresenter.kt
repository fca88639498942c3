/*
 * Presents a one-on-one student video during replay. It takes replay user data and engine
 * callbacks, opens or closes the student's video and audio through the replay engine controller,
 * and records the result in a CurrentStudentStatus that drives the view. Room info, on-mic state
 * and student info records arrive through onUserData, and room info is unwrapped into its on-mic
 * state. The engine controller arrives separately through onReplayEngineCtrlReady; until it does,
 * open and close calls are skipped but the status still changes. A keyframe callback moves loading
 * to playing, attach initialises the status and the view, and detach closes the student's stream.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.IReplayControllerCallback
import com.vallenix.zebra.live.engine.IReplayEngineCtrl
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.small.StudentInfo
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract.IUserDataHandler
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneMicVideoContract.IReplayModuleView
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneMicVideoContract.IReplayPresenter
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer
import com.vallenix.zebra.live.room.roominterface.IRoom

class ReplayOneoneVideoPresenter: BaseP<IReplayModuleView>(), IReplayPresenter, IUserDataHandler, ReplayEngineCallbackSupplier, ReplayEngineCtrlClaimer {

    val clogger: ICLogger = LiveClogFactory.createBaseLog("ReplayOneonePresenter")

    enum class StudentVideoStatus {
        LOADING,
        PLAYING,
        CLOSED,
    }

    /**
     * Shared with CurrentStudentStatus, which reaches the view through this presenter's v.
     */
    internal val currentStudentStatus = CurrentStudentStatus(this@ReplayOneoneVideoPresenter)

    private val replayControllerCallback by lazy {
        object : ReplayControlCallbackAdapter() {
            override fun onSimulatedRoom(userDataList: MutableList<out IUserData>) {
                super.onSimulatedRoom(userDataList)
            }

            /**
             * Only loading or playing becomes playing; a closed camera stays closed even if a
             * keyframe arrives.
             */
            override fun onVideoKeyframeReceived(frameRate: Int, gop: Int) {
                if (currentStudentStatus.studentVideoStatus == StudentVideoStatus.LOADING ||
                        currentStudentStatus.studentVideoStatus == StudentVideoStatus.PLAYING) {
                    currentStudentStatus.studentVideoStatus = StudentVideoStatus.PLAYING
                }
            }
        }
    }

    private var replayEngineCtrl: IReplayEngineCtrl? = null

    /**
     * The status is set to closed even when no engine controller is set yet, because the calls are
     * null-safe.
     */
    private fun closeVideoAudio(userId: Int) {
        replayEngineCtrl?.closeVideo(userId, 0)
        replayEngineCtrl?.audioStopReceive(userId)
        currentStudentStatus.studentVideoStatus = StudentVideoStatus.CLOSED
    }

    /**
     * A null entry means nobody is on mic, so the student is marked offline. Any entry, even
     * another user's, marks the student online, but the stream only changes when the on-mic user
     * is this student.
     */
    private fun onRoomMicState(roomOnMicState: RoomOnMicState) {
        if (roomOnMicState.onMicUserEntry == null) {
            currentStudentStatus.studentOnline = false
            return
        } else {
            currentStudentStatus.studentOnline = true
        }

        if (studentId == roomOnMicState.onMicUserId) {
            if (roomOnMicState.onMicUserEntry.isCameraAvailable) {
                openVideoAudio(studentId)
            } else {
                currentStudentStatus.studentVideoStatus = StudentVideoStatus.CLOSED
            }
        }
    }

    /**
     * This can only raise online to true; student info showing the student offline never sets it
     * back to false here.
     */
    private fun onUpdateStudentInfo(studentInfo: StudentInfo) {
        if (!currentStudentStatus.studentOnline && studentInfo.userInfo?.online == true) {
            currentStudentStatus.studentOnline = true
        }
    }

    /**
     * The status stays LOADING until a keyframe callback moves it to PLAYING.
     */
    private fun openVideoAudio(userId: Int) {
        replayEngineCtrl?.openVideo(userId, 0, v.getVideoView())
        replayEngineCtrl?.audioStartReceive(userId)
        currentStudentStatus.studentVideoStatus = StudentVideoStatus.LOADING
    }

    /**
     * After the base detach, this closes the student's stream and clears the view's presenter
     * reference.
     */
    override fun detach() {
        super.detach()
        clogger.i("detach")
        closeVideoAudio(studentId)
        v.setPresenter(null)
    }

    override fun frogClickEvent(clickType: String) {
        LiveAndroid.supports.sendFrog(
                "/click/MathParentClassPlaybackTime/button",
                Pair("roomid", "${getRoomInterface<IRoom>().roomBundle.episodeId}"),
                Pair("type", clickType)
        )
    }

    /**
     * Read again from the room bundle on every access.
     */
    val studentId: Int
        get() = getRoomInterface<IRoom>().roomBundle.student.id

    override fun getViewClass(): Class<IReplayModuleView> {
        return IReplayModuleView::class.java
    }

    override fun getReplayEngineCallback(): IReplayControllerCallback {
        return replayControllerCallback
    }

    override fun onReplayEngineCtrlReady(replayEngineCtrl: IReplayEngineCtrl) {
        this.replayEngineCtrl = replayEngineCtrl
    }

    override fun onUserData(data: IUserData?) {
        data ?: return
        when (data.type) {
            // room info
            40003 -> {
                val roomInfo = data as? RoomInfo ?: return
                // Re-enters onUserData with the nested on-mic state; if that state is null, the
                // first check drops it.
                onUserData(roomInfo.roomOnMicState)
            }
            // room on-mic state
            50212 -> {
                val roomOnMicState = data as? RoomOnMicState ?: return
                onRoomMicState(roomOnMicState)
            }
            // student info
            140001 -> {
                if (data is StudentInfo) {
                    onUpdateStudentInfo(data)
                }
            }
        }
    }

    /**
     * The status is pushed to the view before the presenter and student name are set on it.
     */
    override fun attach(view: IReplayModuleView) {
        super.attach(view)
        currentStudentStatus.init()
        this.v.setPresenter(this)
        this.v.setStudentName(getRoomInterface<IRoom>().roomBundle.student.name)
    }

}
