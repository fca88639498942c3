/*
 * Holds one OkHttpClient for video playback, built on the first read of videoPlayClient and shared
 * by all later reads.
 */
package com.zebra.service.mediaplayer.net

import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import unnamed.NetworkUtils3
import unnamed.PlayerNetworkEventListener

object VideoOkHttpManager {
    val videoPlayClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .run {
                // Restricts connections to HTTP/1.1, reports network events to
                // PlayerNetworkEventListener and resolves hosts through NetworkUtils3's DNS; run
                // returns the builder from dns, which build() then uses.
                protocols(Collections.singletonList(Protocol.HTTP_1_1))
                eventListener(PlayerNetworkEventListener())
                dns(NetworkUtils3.getInstance().dns)
            }
            .build()
    }
}
