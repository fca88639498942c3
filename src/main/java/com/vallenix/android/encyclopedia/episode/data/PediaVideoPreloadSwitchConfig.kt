/*
 * Every field has a default, so a no-argument instance leaves both preloading and parallel
 * preloading switched off.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class PediaVideoPreloadSwitchConfig(
        val enable: Boolean = false,
        val watchDogBarkTimeIntervalSec: Long = 5L, // watchdog 触发的时间间隔（秒）
        val totalPreloadSize: Long = 10485760L, // 总预加载大小（10 MB）
        val mustDownloadPreloadSize: Long = 1048576L, // 必须下载的预加载文件大小（1 MB）
        val enableParallelPreload: Boolean = false, // 是否开启并行下载预加载
        val parallelPreloadSize: Long = 1048576L // 并行预加载大小（1 MB）
) : BaseData()
