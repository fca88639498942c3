/*
 * Defines the fixed limits used by Carp; the internal config property builds them once on first
 * access.
 */
package com.bramenia.android.carp

import com.bramenia.android.carp.CarpConfig

/**
 * `.toLong()` applies only to the last literal, so for example the lifetime is the int 86,400,000
 * times 7L, which gives 604,800,000.
 */
private val configLazy: Lazy<CarpConfig> = lazy {
    @Suppress("LocalVariableName")
    val _config = CarpConfig(
        maxPendingSize = 20,
        maxCacheSize = 1024 * 1000,
        sendInterval = 5000,
        noticeCarpWriteCount = 1000,
        maxFlushSizeBytes = 20000,
        maxFlushCount = 5,
        maxFlushBytesForOfflineFile = 1024 * 32.toLong(),
        readTimeoutMS = 1000 * 10,
        connectTimeoutMS = 1000 * 45,
        persistedFileLifetime = 1000 * 60 * 60 * 24 * 7.toLong(),
    )
    return@lazy _config
}

internal val config: CarpConfig by configLazy
