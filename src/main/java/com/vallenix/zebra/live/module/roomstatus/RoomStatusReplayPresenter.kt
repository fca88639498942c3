/*
 * In replay, gates room status updates with a flag toggled by `MSG_ROOM_STATUS_ENABLED`. The
 * latest room info is kept, and a change of the flag re-applies it. While the flag is off, the
 * keynote is shown instead of delegating to the base presenter. `ActiveStage` or `RoomSnapshot`
 * user data makes it ask the room message handler to turn on receiving audio.
 */
package com.vallenix.zebra.live.module.roomstatus

import android.os.Message

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.ActiveStage
import com.vallenix.zebra.live.engine.conan.basic.RoomSnapshot
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.roominterface.IRoom

/**
 * 回放模式下处理房间的多学段
 */
class RoomStatusReplayPresenter<TRoomInfo : IRoomInfo> : RoomStatusPresenter<TRoomInfo>() {

    private var updateRoomStatusEnabled = true

    /**
     * Re-applies the last room info so the new setting takes effect at once; nothing happens
     * before any info has arrived.
     */
    private fun setRoomStatusUpdatingEnabled(enabled: Boolean) {
        updateRoomStatusEnabled = enabled

        currentRoomInfo?.let {
            updateRoomStatus(it)
        }
    }

    override fun handleMessage(message: Message?) {
        message ?: return

        if (message.what == RoomMessageHandler.MSG_ROOM_STATUS_ENABLED) {
            // `message.obj` is expected to hold a `Boolean`.
            val enabled = message.obj as Boolean
            setRoomStatusUpdatingEnabled(enabled)
        }
    }

    /**
     * Both data types trigger the same request; any other data is ignored.
     */
    override fun onUserData(data: IUserData?) {
        data ?: return

        if (data is ActiveStage) {
            getRoomInterface<IRoom>().roomMessageHandler.sendUpdateReceiveAudioStatus(true)
        } else if (data is RoomSnapshot) {
            getRoomInterface<IRoom>().roomMessageHandler.sendUpdateReceiveAudioStatus(true)
        }
    }

    /**
     * Latest info passed to `updateRoomStatus`, null until the first call.
     */
    private var currentRoomInfo: TRoomInfo? = null

    /**
     * The info is stored whether or not updating is enabled, so enabling later can apply it. When
     * enabled, it goes to the base hook, which does nothing.
     */
    override fun updateRoomStatus(roomInfo: TRoomInfo) {
        currentRoomInfo = roomInfo

        if (!updateRoomStatusEnabled) {
            v.showKeynote()
        } else  {
            super.updateRoomStatus(roomInfo)
        }
    }
}
