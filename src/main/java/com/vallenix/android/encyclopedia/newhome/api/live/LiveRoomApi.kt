/*
 * Exposes suspend calls that subscribe to or unsubscribe from hints for a live room by ID. Each
 * call sends a GET request through LiveHintService and converts the ZResponse into a nullable bean
 * via ZResponseMapper.
 */
package com.vallenix.android.encyclopedia.newhome.api.live

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHostConfig
import unnamed.NetworkTools
import unnamed.ZResponse
import unnamed.ZResponseMapper

object LiveRoomApi {

    // Assigned from outside this object before the first request.
    lateinit var liveHintService: LiveHintService

    @JvmField
    val apiConfig = ApiHostConfig.UrlConfigBuilder().apply {
        applyDefaults()
    }.build()
        .apply {
            listener = LiveHintInitializer.hintListener
        }

    /**
     * Runs on first access to the object, after apiConfig is initialized, so the finished config
     * is registered with the host listener.
     */
    init {
        NetworkTools.getHostListener().register(apiConfig)
    }

    /**
     * Throws if liveHintService was never assigned.
     */
    suspend fun subscribeLiveHint(liveId: Int): LiveHintSubscribeBean? =
        ZResponseMapper.toResult(liveHintService.subscribeLiveHint(liveId))

    suspend fun unSubscribeLiveHint(liveId: Int): LiveHintSubscribeBean? =
        ZResponseMapper.toResult(liveHintService.unSubscribeLiveHint(liveId))

    interface LiveHintService {
        @GET("live/subscribe")
        suspend fun subscribeLiveHint(@Query("liveId") liveId: Int): ZResponse<LiveHintSubscribeBean>

        @GET("live/unsubscribe")
        suspend fun unSubscribeLiveHint(@Query("liveId") liveId: Int): ZResponse<LiveHintSubscribeBean>
    }
}
