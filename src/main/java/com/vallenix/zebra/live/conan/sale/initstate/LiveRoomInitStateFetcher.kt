/*
 * Fetches a live room's initial state asynchronously and posts each successful response body on
 * the default EventBus as a LiveRoomInitStateEvent. Transport failures are only logged, so
 * subscribers hear nothing when a fetch fails.
 */
package com.vallenix.zebra.live.conan.sale.initstate

import com.vallenix.zebra.live.conan.sale.initstate.api.RoomInitStateApi
import com.vallenix.zebra.live.conan.sale.initstate.api.RoomInitStateResponse
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LiveRoomInitStateFetcher {

    /**
     * Built on the first fetch, then reused by every later call.
     */
    private val ROOM_INIT_STATE_API: RoomInitStateApi by lazy {
        RoomInitStateApi()
    }

    private val clogger: ICLogger = LiveClogFactory.createBaseLog("liveRoomInitStateFetcher")

    private fun sendOut(response: RoomInitStateResponse) {
        EventBus.getDefault().post(LiveRoomInitStateEvent(response))
    }

    fun fetchRoomInitState(roomId: Long) {
        // When getStoreInfo returns null, nothing is enqueued, logged or posted.
        ROOM_INIT_STATE_API.getStoreInfo(roomId)?.enqueue(object : Callback<RoomInitStateResponse> {
            override fun onFailure(call: Call<RoomInitStateResponse>, t: Throwable) {
                clogger.e("fetchFailed", t.message)
            }

            override fun onResponse(call: Call<RoomInitStateResponse>, response: Response<RoomInitStateResponse>) {
                // Non-2xx responses and null bodies are dropped without a log, unlike onFailure.
                if (response.isSuccessful) {
                    response.body()?.let {
                        sendOut(it)
                    }
                }
            }
        })
    }
}
