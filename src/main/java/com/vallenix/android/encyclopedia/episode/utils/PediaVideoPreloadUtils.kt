/*
 * Supplies the switch-driven video preload configuration and clears preloaded video state. The
 * config is read once, lazily, under one key, with a default instance when none is returned.
 * Clearing first cancels predownload tasks, then releases and removes every cached video entry.
 */
package com.vallenix.android.encyclopedia.episode.utils

import com.vallenix.android.encyclopedia.episode.data.PediaVideoPreloadSwitchConfig
import com.vallenix.android.encyclopedia.zvideopredownload.PediaYLVideoPredownloader
import com.zebra.service.config.ConfigServiceApi
import unnamed.VideoCacheManager

object PediaVideoPreloadUtils {
    @JvmStatic
    val encyclopediaVideoCacheConfig: PediaVideoPreloadSwitchConfig by lazy {
        ConfigServiceApi.switchManager.getConfig(
            "encyclopedia.video.preload",
            PediaVideoPreloadSwitchConfig(),
            PediaVideoPreloadSwitchConfig::class.java
        ) ?: PediaVideoPreloadSwitchConfig()
    }

    @JvmStatic
    fun clearVideoPreloadCache() {
        PediaYLVideoPredownloader.clearTasks(null)

        val mutableIterator = VideoCacheManager.getInstance().cachedVideos.iterator()
        while (mutableIterator.hasNext()) {
            val value = mutableIterator.next().value
            value.release()
            value.cacheFile = null
            // Removing through the iterator lets entries be dropped mid-walk without a
            // ConcurrentModificationException.
            mutableIterator.remove()
        }
    }
}
