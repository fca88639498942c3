package com.bramenia.android.common.log

/**
 * Sizes and intervals of the log pipeline; the values come from [getDefaultConfig]. Sizes are bytes,
 * intervals and durations milliseconds.
 */
data class CommonLogConfig(
    val minCacheCapacity: Int,
    val dynamicCacheCapacity: Int,
    val staticCacheCapacity: Int,
    val lowLoadInterval: Long,
    val normalLoadInterval: Long,
    val highLoadInterval: Long,
    val pageChangeOptimization: Int,
    val pageChangeOptimizationInterval: Long,
    val readTimeoutMillis: Long,
    val connectTimeoutMillis: Long,
    val searchExpiredDuration: Long,
    val batchSize: Int,
    val fileSize: Int,
    val fileExpiredDuration: Long,
    val diskQuota: Int,
    val externalDiskQuota: Long,
    // As for Carp's: no throttling and one upload at a time unless a caller sets these two.
    val throttleBytesPerSecond: Long = Long.MAX_VALUE,
    val maxConcurrentUploads: Int = 1
)
