/*
 * Base room data for sale rooms: it keeps the current room info and turns stage changes and
 * membership updates into RoomAction posts. activeStage copies the sell-engine stage into the
 * engine.conan ActiveStage type and asks stageInfo to activate it. It then posts start-class for a
 * lesson and end-class for recess, Q&A or post-class. Membership changes are stored in the room
 * info and followed by a room-status post. activeStage and updateRoomStatus do nothing while
 * saleRoomInfo is null.
 */
package com.vallenix.zebra.live.conan

import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.engine.conan.large.Membership
import com.vallenix.zebra.live.engine.conan.sell.ActiveStage
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo
import com.vallenix.zebra.live.engine.interfaces.IStage
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.room.roominterface.IRoom

abstract class SaleBaseRoom : BaseData(), IRoom {

    open val currentStageType: IStage.StageType?
        get() {
            // With no room info yet the stage is reported as LESSON. Otherwise the stage list is
            // indexed by activeStageIndex, for example index 2 in a three-stage list gives the
            // third stage's type, and an index outside the list throws.
            val saleRoomInfo = saleRoomInfo ?: return IStage.StageType.LESSON
            return saleRoomInfo.stageInfo.stageList[saleRoomInfo.stageInfo.activeStageIndex].stageType
        }


    var saleRoomInfo: IRoomInfo? = null
    val liveLogger: ICLogger = LiveClogFactory.createBaseLog("Sale")

    open fun activeStage(activeStage: ActiveStage) {
        val saleRoomInfo = saleRoomInfo ?: return
        liveLogger.i("activeStage", "activeStage", activeStage)
        val activeStage1 = convertSellActiveStageToOralActiveStage(activeStage)
        // Stops without posting when stageInfo is null or does not return a runtime stage.
        val currentRuntimeStage = saleRoomInfo.stageInfo?.activeStage(activeStage1) ?: return
        liveLogger.i("activeStage", "index", activeStage1.stageIndex)
        liveLogger.i("activeStage", "stageType", currentRuntimeStage.stageType)
        when (currentRuntimeStage.stageType) {
            // The start-class action carries the stage's activeTime as its data.
            IStage.StageType.LESSON ->
                RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_START_CLASS)
                    .data(activeStage1.activeTime)
                    .post()

            IStage.StageType.RECESS -> RoomAction.create()
                .action(RoomAction.ROOM_ACTION_LARGE_END_CLASS)
                .post()


            // Q&A and post-class post the same end-class action as recess; any other stage type
            // posts nothing.
            IStage.StageType.QA, IStage.StageType.POST_CLASS -> RoomAction.create()
                .action(RoomAction.ROOM_ACTION_LARGE_END_CLASS)
                .post()

            else -> {
            }
        }
    }

    /**
     * Only stageIndex and activeTime are copied into the engine.conan ActiveStage.
     */
    private fun convertSellActiveStageToOralActiveStage(activeStage: ActiveStage): com.vallenix.zebra.live.engine.conan.ActiveStage {
        val oralActiveStage = com.vallenix.zebra.live.engine.conan.ActiveStage()
        oralActiveStage.stageIndex = activeStage.stageIndex
        oralActiveStage.activeTime = activeStage.activeTime
        return oralActiveStage
    }

    fun updateMemberShip(membership: Membership?) {
        // With no room info, the membership is dropped and no status is posted.
        saleRoomInfo?.apply {
            setMembership(membership)
            updateRoomStatus()
        }
    }

    fun updateRoomStatus() {
        val currentRoomInfo = this.saleRoomInfo ?: return
        // The whole room info object is posted as the action's data.
        RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_UPDATE_ROOM_STATUS).data(currentRoomInfo)
            .post()
    }
}
