/*
 * Holds replay settings for a room. chooseVersion always reads episodeReplayInfo's dataVersion, or
 * 0 when there is no info.
 */
package com.vallenix.zebra.live.room

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.replay.cache.PrefetchReplayLruCache

import java.io.IOException

class RoomReplaySetting {

    var actionValue: String = ""
    var episodeReplayInfo: EpisodeReplayInfo? = null
    var chooseVersion = 0
        get() = episodeReplayInfo?.dataVersion ?: 0

    // 预下载缓存
    val prefetchCache: PrefetchReplayLruCache? by lazy {
        // The lazy block runs once, so if cache creation fails with an IOException, the cache
        // stays null.
        try {
            PrefetchReplayLruCache()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
