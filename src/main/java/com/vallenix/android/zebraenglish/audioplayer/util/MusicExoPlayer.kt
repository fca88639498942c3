/*
 * Builds the data-source stack this music player reads audio through. An OkHttp client restricted
 * to HTTP/1.1, tagged with getUserAgent(), feeds an OkHttp data source, and
 * DefaultDataSourceFactory wraps it to handle non-network URIs. Subclasses can change the user
 * agent, the exposed factory and the tick interval.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

import android.content.Context
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.util.Collections
import java.util.Objects
import okhttp3.Protocol
import unnamed.AppContextProvider
import unnamed.MusicPlayer
import unnamed.TickTimer

open class MusicExoPlayer : MusicPlayer {

    /**
     * Assigned once in the first init block; the open dataSourceFactory getter returns it unless a
     * subclass overrides the getter.
     */
    private val defaultDataSourceFactory: DataSource.Factory
    open val dataSourceFactory: DataSource.Factory get() = defaultDataSourceFactory

    init {
        val context: Context = AppContextProvider.getAppContext()
        val httpClient = GlobalOkHttpManager.createOkHttpBuilder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1)).build()

        val httpDataSourceFactory = OkHttpDataSourceFactory(httpClient, getUserAgent())
        // The null argument means no transfer listener is attached; network URIs are routed to
        // httpDataSourceFactory.
        defaultDataSourceFactory = DefaultDataSourceFactory(
            context,
            null,
            httpDataSourceFactory
        )

        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
    }

    open fun getUserAgent(): String {
        return "zebra_music_exo_player"
    }

    open val tickInterval: Long = 500L

    /**
     * Built on first access rather than during construction, so it uses whatever tickInterval
     * resolves to at that moment, including a subclass override.
     */
    val timeTicker by lazy {
        TickTimer(tickInterval).apply {
            onFinish = {
                Objects.requireNonNull(this@MusicExoPlayer)
            }
        }
    }

    private var levels: List<Int> = emptyList()

    /**
     * Runs after the first init block and the property initialisers above it, so levels ends as 0,
     * 1, 2.
     */
    init {
        levels = listOf(0, 1, 2)
    }
}
