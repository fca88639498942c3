package com.vallenix.zebra.live.helper

import com.vallenix.engine.sdk.api.EngineConstData
import com.vallenix.engine.sdk.api.EngineSdk
import com.vallenix.zebra.live.conan.sale.ab.LiveCommerceABKey
import com.zebra.service.config.ConfigServiceApi

/**
 * Tells whether the engine still holds a live or TV room (the two the sale room enters) when a
 * new sale room opens, and can leave it first.
 */
object ConnectingHelper {

    /** Whether a left-over room is left before connecting (a remote switch, off by default). */
    val checkToDestroy: Boolean
        get() = ConfigServiceApi.getSwitchManager().isSwitchOn(LiveCommerceABKey.LIVE_COMMERCE_ENGINE_CHECK_TO_DESTROY, false)

    @JvmStatic
    fun isConnecting(): Boolean {
        val type = EngineSdk.currentEngineType()
        return type == EngineConstData.ENGINE_TYPE_LIVE || type == EngineConstData.ENGINE_TYPE_TV
    }

    @JvmStatic
    fun destroyEngineBeforeConnect() {
        when (EngineSdk.currentEngineType()) {
            EngineConstData.ENGINE_TYPE_LIVE -> EngineSdk.leaveLiveRoom()
            EngineConstData.ENGINE_TYPE_TV -> EngineSdk.leaveTvRoom()
        }
    }
}
