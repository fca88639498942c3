/*
 * Logs every attempt to enter the sale live room, then navigates there only when the room id is
 * positive. Otherwise it logs the id as invalid and does not navigate.
 */
package com.vallenix.zebra.live.conan.sale.router

import android.content.Context

import com.vallenix.android.zebraenglish.log.SlsClog

import unnamed.AppContextProvider
import unnamed.RouterUtils

/**
 * 进入商业化直播间
 */
object LiveCommercePageRouter {
    @JvmStatic
    fun startSaleActivity(
        context: Context? = AppContextProvider.getAppContext(),
        roomId: Int,
        from: String
    ) {
        SlsClog.logToConan(
            "liveCommerce/enter/room",
            "roomId" to roomId.toString(),
            "from" to from
        )
        // Zero or negative ids skip navigation, so roomId 0 only produces the invalidRoomId log.
        if (roomId > 0) {
            val route = RouterUtils.buildRoute("/sale/ConanSaleLiveActivity")
            // The room id is sent to the target page under the key episodeId.
            route.putInt("episodeId", roomId)
            route.putString("from", from)
            route.start(context)
        } else {
            SlsClog.logToConan(
                "invalidRoomId",
                "roomId" to roomId.toString(),
                "from" to from
            )
        }
    }
}
