/*
 * Tracks whether class has started and tells the view to show the keynote or end class, driven by
 * `RoomAction` events from EventBus. It is subscribed from `attach` to `detach`. `classStarted`
 * survives detaching, so a later `attach` shows the keynote again. `init` casts the room to the
 * status handler, which subclasses use through `updateRoomStatus`.
 */
package com.vallenix.zebra.live.module.roomstatus

import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo
import com.vallenix.zebra.live.engine.interfaces.IStage
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.roominterface.IRoom

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 管理房间状态
 */
abstract class RoomStatusPresenter<TRoomInfo : IRoomInfo> : BaseP<RoomStatusContract.IView>(),
    RoomStatusContract.IPresenter, CornerStoneContract.IUserDataHandler {

    /**
     * Only ever set to true in this class, so once class starts it stays started.
     */
    private var classStarted = false
    @JvmField
    var roomInfoStatusHandler: RoomStatusContract.IRoomStatusHandler<TRoomInfo>? = null

    /**
     * Each true call asks the view to show the keynote again, even if class had already started.
     */
    private fun setClassStarted(_classStarted: Boolean) {
        classStarted = _classStarted

        if (classStarted) {
            startClass()
        }
    }

    private fun startClass() {
        // With no view attached this does nothing, and `attach` replays it from `classStarted`.
        v?.showKeynote()
    }

    override fun detach() {
        super.detach()
        EventBus.getDefault().unregister(this)
    }

    open fun endClass() {
        v?.endClass()
    }

    fun getRoomBundle(): RoomBundle = getRoomInterface<IRoom>().roomBundle

    /**
     * Must run before `roomInfoStatusHandler` is used; the type argument of the cast is not
     * checked at runtime.
     */
    fun init() {
        roomInfoStatusHandler =
            getRoomInterface<IRoom>().room as RoomStatusContract.IRoomStatusHandler<TRoomInfo>
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(action: RoomAction?) {
        action ?: return
        when (action.getAction()) {
            RoomAction.ROOM_ACTION_LARGE_UPDATE_ROOM_STATUS -> {
                // Each `RoomInfo` is checked by its active stage. Example: a stage list of two
                // entries with the second of type `LESSON` and `activeStageIndex` 1 starts class.
                // A non-lesson stage changes nothing.
                for (data in action.getDataList()) {
                    if (data is RoomInfo) {
                        val stageInfo = data.getStageInfo()
                        val activeStage = stageInfo.stageList[stageInfo.activeStageIndex]
                        if (activeStage.stageType == IStage.StageType.LESSON) {
                            setClassStarted(true)
                        }
                    }
                }
            }
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> {
                setClassStarted(true)
            }
            // Both raw action codes end class the same way.
            9,
            20 -> {
                endClass()
            }
        }
    }

    override fun attach(view: RoomStatusContract.IView) {
        super.attach(view)
        // The remembered start is applied before registering, so the view shows the keynote
        // without waiting for a new event.
        if (classStarted) {
            startClass()
        }
        EventBus.getDefault().register(this)
    }

    override fun getViewClass(): Class<RoomStatusContract.IView> =
        RoomStatusContract.IView::class.java

    /**
     * No-op hook; the replay subclass overrides it.
     */
    open fun updateRoomStatus(roomInfo: TRoomInfo) {}

    companion object {
        private const val TAG = "RoomStatusPresenter"

    }
}
