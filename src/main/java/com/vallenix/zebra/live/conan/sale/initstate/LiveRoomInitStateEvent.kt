/*
 * Data class holding a single RoomInitStateResponse value.
 */
package com.vallenix.zebra.live.conan.sale.initstate

import com.vallenix.zebra.live.conan.sale.initstate.api.RoomInitStateResponse

data class LiveRoomInitStateEvent(val roomInitStateResponse: RoomInitStateResponse)
