/*
 * Lazily builds a single default CommonLogConfig, which getDefaultConfig() hands out.
 */
package com.bramenia.android.common.log

import com.bramenia.android.common.log.CommonLogConfig

private val defaultConfigLazy = lazy {
    // The expiry values 7 * 24 * 3600 * 1000L evaluate to the Long 604,800,000, which is seven
    // days when read as milliseconds, the unit readTimeoutMillis names.
    CommonLogConfig(
            minCacheCapacity = 20,
            dynamicCacheCapacity = 1024 * 16,
            staticCacheCapacity = 1024 * 1000,

            lowLoadInterval = 5 * 1000L,
            normalLoadInterval = 1000,
            highLoadInterval = 20 * 1000L,

            pageChangeOptimization = 5,
            pageChangeOptimizationInterval = 32 * 1024L,

            readTimeoutMillis = 10 * 1000,
            connectTimeoutMillis = 45 * 1000,
            searchExpiredDuration = 7 * 24 * 3600 * 1000L,

            batchSize = 64 * 1024,
            fileSize = 1024 * 1024,
            fileExpiredDuration = 7 * 24 * 3600 * 1000L,
            diskQuota = 500 * 1024 * 1024,
            externalDiskQuota = 1024 * 1024 * 1024L
    )
}


/**
 * Every call returns the same instance, built on first use; the default mode of lazy synchronizes
 * that initialization.
 */
fun getDefaultConfig() = defaultConfigLazy.value
