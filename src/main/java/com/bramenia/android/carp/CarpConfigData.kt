package com.bramenia.android.carp

/**
 * Sizes, counts and intervals of the request logger; the values come from the lazy [config]. Sizes
 * are bytes, intervals, timeouts and lifetimes milliseconds.
 */
data class CarpConfig(
    val maxPendingSize: Int,
    val maxCacheSize: Int,
    val sendInterval: Int,
    val noticeCarpWriteCount: Int,
    val maxFlushSizeBytes: Int,
    val maxFlushCount: Int,
    val maxFlushBytesForOfflineFile: Long,
    val readTimeoutMS: Int,
    val connectTimeoutMS: Int,
    val persistedFileLifetime: Long,
    // No throttling and one upload at a time unless a caller sets these two.
    val burstBytes: Long = Long.MAX_VALUE,
    val maxConcurrency: Int = 1
)
