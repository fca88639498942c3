/*
 * Replay variant of the page presenter. When the simulated-end message arrives, it turns straight
 * to the room's current page without the 200 ms delay.
 */
package com.vallenix.zebra.live.module.page

import android.os.Message

import com.vallenix.zebra.live.conan.BaseRoom
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.roominterface.IRoom

class ReplayPagePresenter: PagePresenter() {

    override fun handleMessage(message: Message?) {
        // The base handling runs first, for every message.
        super.handleMessage(message)
        message ?: return
        when(message.what) {
            RoomMessageHandler.MSG_REPLAY_SIMULATED_END -> {
                // Reads `currentPageIdR` from the room cast to `BaseRoom`, and passes `immediate`
                // as true.
                val room = getRoomInterface<IRoom>().room as BaseRoom
                setCurrentPageId(room.currentPageIdR, true)
            }
        }
    }

}
